/*
 * Binds a layout with two RecyclerViews, two titles and a clear button to ListBaseBinding, with no
 * bound expressions. mapBindings fills a six-slot array from viewIdMap, with the root in slot 0.
 * The array constructor passes the views to ListBaseBinding grouped by type: the ImageView first,
 * then both RecyclerViews, then both TextViews. The binding keeps only a pending flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import yc.com.plan.R;

public class RecyclerPanelBinding extends ListBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5 come from ids, so the constructor asks mapBindings for 6 entries and leaves
        // slot 0 for the root.
        viewIdMap.put(R.id.tv_history_title, 1);
        viewIdMap.put(R.id.iv_clear_history, 2);
        viewIdMap.put(R.id.recyclerView_history, 3);
        viewIdMap.put(R.id.tv_hot_search, 4);
        viewIdMap.put(R.id.recyclerView_hot_search, 5);
    }

    public RecyclerPanelBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIdMap));
    }

    public RecyclerPanelBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slot 2 (iv_clear_history) goes first, then the history and hot-search lists in slots 3
        // and 5, then their titles in slots 1 and 4.
        super(component, root, 0, (ImageView) objects[2],
                (RecyclerView) objects[3], (RecyclerView) objects[5],
                (TextView) objects[1], (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this, hasPendingBindings returns true until the first pass.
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
     * Accepts any id by returning true; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observed fields, so no change requests a rebind.
        return false;
    }
}
