/*
 * Wraps a layout with a ConstraintLayout root as a BaseRefreshListBinding. Eight ids take slots
 * 1–8 of the array mapBindings fills from the inflated tree, and the constructor casts them in the
 * base class's parameter order, which differs from slot order. There are no variables or observed
 * fields; the dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding
 * state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class RefreshGridBinding extends BaseRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slots must stay unique and below the array size: indices 1–8 plus the root at 0 give the
        // length 9 used by the first constructor.
        sViewsWithIds.put(R.id.srl_core, 1);
        sViewsWithIds.put(R.id.rl_talent_core, 2);
        sViewsWithIds.put(R.id.ll_ring_view, 3);
        sViewsWithIds.put(R.id.cl_core_score, 4);
        sViewsWithIds.put(R.id.tv_core_score, 5);
        sViewsWithIds.put(R.id.tv_core_feng, 6);
        sViewsWithIds.put(R.id.tv_core_yf, 7);
        sViewsWithIds.put(R.id.rv_talent_core, 8);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RefreshGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RefreshGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order maps slot 4 (cl_core_score) to rootLayout, 3 to titleLayout, 2 to
        // contentLayout, 8 to recyclerView and 1 to swipeRefreshLayout, then 6, 5 and 7 to title,
        // filterText and tvEmpty.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // If a slot holds a view of another type, its cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
