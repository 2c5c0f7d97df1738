/*
 * Binds a layout with no variables: a TabLayout, a divider, a ViewPager and a TextView under a
 * ConstraintLayout root. The constructor maps the views by id in one pass, hands them to the base
 * constructor and schedules a first rebind, which only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import yc.com.plan.R;

public class TabLayoutBindingImpl extends TabLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 for mapBindings, with slot 0 being the root. The ids differ from the base
     * parameter names: tv_score_total (slot 4) fills tvTitle, and viewpager_container (slot 3)
     * fills vpMain.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.vDivider, 2);
        sViewsWithIds.put(R.id.viewpager_container, 3);
        sViewsWithIds.put(R.id.tv_score_total, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until invalidateAll sets 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public TabLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public  TabLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags that hasPendingBindings
        // checks.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        return false;
    }
}
