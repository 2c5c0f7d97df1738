/*
 * Binds a card item layout to ItemBaseBinding's fields, with no bound expressions. mapBindings
 * fills a seven-slot array, with the root in slot 0 and slots 1 to 6 through viewIdMap. The array
 * constructor then passes the views to ItemBaseBinding in its parameter order. invalidateAll marks
 * one pending pass, and executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class ItemCardBinding extends ItemBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.iv_complete_icon, 2);
        viewIdMap.put(R.id.tv_topic_info, 3);
        viewIdMap.put(R.id.tv_total_score, 4);
        viewIdMap.put(R.id.tv_browser_detail, 5);
        viewIdMap.put(R.id.iv_close, 6);
    }

    public ItemCardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, includes, viewIdMap));
    }

    public ItemCardBinding(DataBindingComponent component, View root,
                           Object[] objects) {
        // Traced through ItemBaseBinding: icon gets slot 6 (iv_close), nameText slot 5
        // (tv_browser_detail), subtitleText slot 3 (tv_topic_info) and timeText slot 4
        // (tv_total_score); keep both orders in step when the layout changes.
        super(component, root, 0, (ConstraintLayout) objects[1],
                (ImageView) objects[6], (ImageView) objects[2],
                (TextView) objects[5], (TextView) objects[3],
                (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated in a pass.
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
