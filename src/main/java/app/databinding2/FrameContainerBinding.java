/*
 * Binds a ConstraintLayout that holds one FrameLayout container. mapBindings builds a 2-slot
 * array: slot 0 becomes rootLayout and slot 1 goes to FrameBindingBase. A lock-guarded dirty flag
 * marks pending rebinds: invalidateAll() sets it and schedules a rebind, and executeBindings()
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class FrameContainerBinding extends FrameBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: fragment_container in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() stays true until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and fragment_container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a FrameLayout in the layout, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Runs after rootLayout is assigned from slot 0. invalidateAll() runs last, once every field exists.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, once the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the local field count is 0.
        return false;
    }

}
