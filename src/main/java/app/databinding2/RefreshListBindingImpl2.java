/*
 * Connects a three-slot layout to RecyclerRefreshBinding2 with no data expressions: a root
 * ConstraintLayout holding a SwipeRefreshLayout and a RecyclerView. The dirty flag only records
 * whether invalidateAll ran since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class RefreshListBindingImpl2 extends RecyclerRefreshBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 plus root slot 0 give the array size 3 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * invalidateAll replaces the -1 with 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is passed first as the RecyclerView and slot 1 second as the SwipeRefreshLayout,
        // matching the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Schedules the single initial pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
