/*
 * Binds a small result layout rooted at a ConstraintLayout. mapBindings fills a 5-slot array, and
 * the array constructor passes slots 1–4 to TwoTextBindingBase, which keeps two TextViews, and
 * keeps slot 0 as rootLayout. The dirty flag starts set, is set to 1 by invalidateAll(), which
 * requests a rebind, and is cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class TwoTextItemBinding extends TwoTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids in slots 1 to 4, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fail_icon, 1);
        sViewsWithIds.put(R.id.tv_fail_title, 2);
        sViewsWithIds.put(R.id.tv_fail_content, 3);
        sViewsWithIds.put(R.id.tv_know, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TwoTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base class, slot 3 (tv_fail_content) becomes tvTitle1 and slot 4 (tv_know)
        // becomes tvTitle2. Slot 2 (tv_fail_title) fills the tvDate position, which has no field.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // The root in slot 0 must be a ConstraintLayout for this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares the instance lock with hasPendingBindings() and invalidateAll(), so the long flag is never read half-updated.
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
            // Set to 1 under the lock, then the rebind is requested once the lock is released.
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
        // Nothing is observed, since the local field count is 0.
        return false;
    }

}
