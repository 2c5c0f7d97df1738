/*
 * Binds a layout with a title TextView, a TabLayout, a plain View and a ViewPager to
 * TabHostBaseBinding, with no bound expressions. mapBindings fills a five-slot array, with the
 * root at 0 and the viewIdMap entries at 1 to 4, and the constructor passes the views on.
 * dirtyFlags holds one pending-pass flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import yc.com.plan.R;

public class ViewPagerTabBinding extends TabHostBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_tint_title, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.experience_viewpager, 4);
    }

    public ViewPagerTabBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewIdMap));
    }

    public ViewPagerTabBinding(DataBindingComponent component, View root, Object[] objects) {
        // Passed as slot 3 (divider), 4 (ViewPager), 2 (TabLayout), then 1 (title), following
        // TabHostBaseBinding's parameter order.
        super(component, root, 0, (View) objects[3],
                (ViewPager) objects[4], (TabLayout) objects[2],
                (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one pending pass, so hasPendingBindings is true until the first executeBindings.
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
        return false;
    }
}
