/*
 * Binds a layout with a ConstraintLayout root and one ImageView, iv_know, to CoverBaseBinding,
 * with no bound expressions. mapBindings fills a two-slot array, with the root in slot 0 and the
 * image in slot 1, and the constructor passes the image to the base class. dirtyFlags only records
 * one pending pass, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class SingleImageBinding extends CoverBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_know, 1);
    }

    public SingleImageBinding(DataBindingComponent component, View root) {
        // 2 is the highest slot in viewIdMap plus one, for the root in slot 0.
        this(component, root, mapBindings(component, root, 2, includes, viewIdMap));
    }

    public SingleImageBinding(DataBindingComponent component, View root,
                              Object[] objects) {
        super(component, root, 0, (ImageView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings reports true until the first pass.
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
        // No field is observed.
        return false;
    }
}
