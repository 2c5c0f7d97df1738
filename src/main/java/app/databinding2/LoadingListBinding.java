/*
 * Binds a list layout with a loading view that declares no variables. The library maps the root
 * and two views with ids into a 3-slot array. The constructor casts the slots into
 * LoadingListBaseBinding's parameters and keeps slot 0 as the root ConstraintLayout. invalidateAll
 * sets a single dirty bit and schedules a pass. executeBindings clears it without writing any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yc.com.plan.ui.view.DefaultLoadingView;
import yc.com.plan.R;

public class LoadingListBinding extends LoadingListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids fill slots 1 and 2 and the root fills slot 0, hence the array size of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvFragmentSection, 1);
        sViewsWithIds.put(R.id.dlvFragmentSection, 2);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public LoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot order: slot 2 (dlvFragmentSection) is passed first as
        // the loading view and slot 1 (rvFragmentSection) second as the list. Swapping them throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (DefaultLoadingView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag so other code may use the tag once binding is done.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass. The field
        // initializer has already run by this point, right after super returned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so false always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to write, so it only resets the flags and hasPendingBindings
        // becomes false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
