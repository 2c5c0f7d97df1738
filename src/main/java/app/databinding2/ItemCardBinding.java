package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends ItemBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296446, 1);
        viewIdMap.put(2131296632, 2);
        viewIdMap.put(2131297460, 3);
        viewIdMap.put(2131297462, 4);
        viewIdMap.put(2131297174, 5);
        viewIdMap.put(2131296628, 6);
    }

    public ItemCardBinding(DataBindingComponent component, View root) {
        // Seven slots: the root in 0 and the mapped ids in 1–6.
        this(component, root, mapBindings(component, root, 7, includes, viewIdMap));
    }

    public ItemCardBinding(DataBindingComponent component, View root,
                           Object[] objects) {
        // Through ItemBaseBinding, slot 6 becomes icon, slot 5 nameText, slot 3 subtitleText and
        // slot 4 timeText.
        super(component, root, 0, (ConstraintLayout) objects[1],
                (ImageView) objects[6], (ImageView) objects[2],
                (TextView) objects[5], (TextView) objects[3],
                (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
