/*
 * Binds the password-change form rooted at a ConstraintLayout. mapBindings fills an 8-slot array
 * from sViewsWithIds. The array constructor casts slots 1–7 into the EditFormBindingBase
 * constructor and keeps slot 0 as rootLayout. A lock-guarded dirty flag tracks whether a rebind is
 * pending: invalidateAll() sets it and schedules the rebind, and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class EditFormItemBinding extends EditFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the seven view ids a slot from 1 to 7, leaving slot 0 for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chang_pwd_hint, 1);
        sViewsWithIds.put(R.id.constraintLayout_content, 2);
        sViewsWithIds.put(R.id.et_verifyCode, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.code_divider, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.tv_chang_pwd_btn, 7);
    }

    /**
     * Set to -1 once the super constructor returns, then to 1 by invalidateAll() before
     * construction ends.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EditFormItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EditFormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base parameters, not the ids. Slot 5 (code_divider) is the plain
        // View, slots 6 (et_password) and 3 (et_verifyCode) are the two EditTexts, and slot 1
        // (tv_chang_pwd_hint) is the second TextView.
        super(bindingComponent, root, 0, (View) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Slot 0 holds the root view, which mapBindings places there, so the cast to
        // ConstraintLayout requires the layout's root to be one.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all this bind pass does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
