/*
 * Binds a ConstraintLayout holding a ViewPager and a CircleIndicator. mapBindings fills a 3-slot
 * array, and the array constructor passes the root from slot 0 together with both views to
 * PagerIndicatorBindingBase, which stores the root as rootLayout. A lock-guarded dirty flag tracks
 * pending rebinds, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import me.relex.circleindicator.CircleIndicator;
import yc.com.plan.R;

public class PagerIndicatorBinding extends PagerIndicatorBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewpager takes slot 1 and indicator slot 2, after the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public long mDirtyFlags = -1L;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the order root, indicator, pager, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (CircleIndicator) bindings[2]
                , (ViewPager) bindings[1]
        );
        // rootLayout was assigned by the base constructor from slot 0 during the super call above,
        // so it is set by this point.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings() return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to react to.
        return false;
    }

}
