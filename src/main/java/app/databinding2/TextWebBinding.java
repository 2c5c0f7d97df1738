/*
 * Binds a layout with a TextWebView, an ImageView and four TextViews to TextWebBaseBinding, with
 * no bound expressions. mapBindings fills an eight-slot array, with the root at 0 and the
 * viewIdMap entries at 1 to 7. The array constructor passes the views in the base class's
 * parameter order. dirtyFlags is a single pending flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import yc.com.plan.ui.view.TextWebView;
import yc.com.plan.R;

public class TextWebBinding extends TextWebBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_affiche_title, 1);
        viewIdMap.put(R.id.tv_browse_num, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.iv_avator, 4);
        viewIdMap.put(R.id.tv_affiche_user, 5);
        viewIdMap.put(R.id.tv_affiche_time, 6);
        viewIdMap.put(R.id.affiche_webview, 7);
    }

    public TextWebBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, includes, viewIdMap));
    }

    public TextWebBinding(DataBindingComponent component, View root, Object[] objects) {
        // Order is slot 7 (affiche_webview), 3 (divider), 4 (iv_avator), then text slots 6, 1, 5,
        // 2, so tv_affiche_time is the first TextView argument and tv_browse_num the last.
        super(component, root, 0, (TextWebView) objects[7],
                (View) objects[3], (ImageView) objects[4],
                (TextView) objects[6], (TextView) objects[1],
                (TextView) objects[5], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending until executeBindings runs.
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
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
