/*
 * Binds the nickname input layout. mapBindings fills a 3-slot array with the root in slot 0, and
 * the array constructor hands all three views to the EditBaseBinding constructor. The dirty flag
 * follows the same lock-guarded cycle: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it.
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

public class EditInputBinding extends EditBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids take slots 1 and 2, so with the root the array needs three slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nick_name, 1);
        sViewsWithIds.put(R.id.et_nick_name, 2);
    }


    public EditInputBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches slots 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EditInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the layouts that keep their own root field, the root ConstraintLayout from slot 0
        // is passed to the super constructor, followed by slot 2 (et_nick_name) as the EditText
        // and slot 1 (tv_nick_name) as the TextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );
        // Reads rootLayout after the super call, so the super constructor must already have
        // assigned it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Requests the rebind outside the synchronized block, after the flag is set to 1.
        this.requestRebind();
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
