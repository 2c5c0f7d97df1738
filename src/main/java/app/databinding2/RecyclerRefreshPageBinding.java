/*
 * Binds a layout whose root is a SwipeRefreshLayout and which has one RecyclerView, with no bound
 * expressions. mapBindings fills a two-slot array, with the root in slot 0 and
 * recyclerView_dynamic in slot 1, and the constructor passes both to RefreshListBaseBinding. A
 * single pending flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class RecyclerRefreshPageBinding extends RefreshListBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView_dynamic, 1);
    }

    public RecyclerRefreshPageBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, includes, viewIdMap));
    }

    public RecyclerRefreshPageBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (RecyclerView) objects[1],
                (SwipeRefreshLayout) objects[0]);
        // This class has no rootLayout field; the tag is cleared on the base class's refreshLayout
        // view before setRootTag attaches this binding to root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 so one pass is pending.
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
     * Returns true for any id while keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // Nothing is observed, so this is always false.
        return false;
    }
}
