/*
 * Binds a layout with a ConstraintLayout root, a SwipeRefreshLayout and a RecyclerView to
 * RecyclerRefreshBaseBinding, with no bound expressions. mapBindings fills a three-slot array: the
 * root in slot 0, sflPlan in 1 and rvPlan in 2. The array constructor passes the two inner views
 * on to the base class. dirtyFlags is the only state: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class RecyclerRefreshPanelBinding extends RecyclerRefreshBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sflPlan, 1);
        viewIdMap.put(R.id.rvPlan, 2);
    }

    public RecyclerRefreshPanelBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
    }

    public RecyclerRefreshPanelBinding(DataBindingComponent component, View root,
                                       Object[] objects) {
        // The RecyclerView from slot 2 comes before the SwipeRefreshLayout from slot 1, matching
        // the base constructor's parameter order.
        super(component, root, 0, (RecyclerView) objects[2],
                (SwipeRefreshLayout) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One pass stays pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observed fields, so always false.
        return false;
    }
}
