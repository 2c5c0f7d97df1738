/*
 * Holds the views of a layout with a ConstraintLayout root, a TextView, a SwipeRefreshLayout and a
 * RecyclerView, and passes the last three to RecyclerRefreshTitleBinding. The two-argument
 * constructor has mapBindings fill a four-slot array, which the three-argument constructor unpacks
 * by the slots set in sViewsWithIds. Rebinding state is mDirtyFlags alone, read and written under
 * the object's lock; with no variables or observed fields, executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class FragmentSearchResultBinding extends RecyclerRefreshTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots are the array indexes the constructor casts from: 1 TextView, 2
        // SwipeRefreshLayout, 3 RecyclerView; changing one means changing its cast.
        sViewsWithIds.put(R.id.tv_search_result_title, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView_result, 3);
    }

    /**
     * All bits are set, so hasPendingBindings() reports true until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: slot 0 for the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind.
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
