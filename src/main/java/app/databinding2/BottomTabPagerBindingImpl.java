/*
 * Binding without expressions for a ConstraintLayout-rooted layout that holds a NoScrollViewPager,
 * a divider View and five groups of ImageView and TextView inside LinearLayouts.
 * ViewDataBinding.mapBindings fills a 20-slot array with the root in slot 0 and the 19 ids of the
 * static block. The second constructor casts those slots into the NoScrollPagerBinding constructor
 * and keeps the root in its own field. dirtyFlags, read and written under the instance lock, is
 * the only state, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.widget.NoScrollViewPager;
import yc.com.plan.R;

public class BottomTabPagerBindingImpl extends NoScrollPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the root from slot 0. It is kept here because the superclass constructor receives only
     * slots 1 to 19 as typed arguments.
     */
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.viewPager, 1);
        VIEWS_WITH_IDS.put(R.id.view_divider, 2);
        VIEWS_WITH_IDS.put(R.id.ll_bottom_guide, 3);
        VIEWS_WITH_IDS.put(R.id.ll_index_container, 4);
        VIEWS_WITH_IDS.put(R.id.iv_index_icon, 5);
        VIEWS_WITH_IDS.put(R.id.tv_index_title, 6);
        VIEWS_WITH_IDS.put(R.id.ll_study_container, 7);
        VIEWS_WITH_IDS.put(R.id.ll_study_small_container, 8);
        VIEWS_WITH_IDS.put(R.id.iv_study_icon, 9);
        VIEWS_WITH_IDS.put(R.id.tv_study_title, 10);
        VIEWS_WITH_IDS.put(R.id.ll_community_container, 11);
        VIEWS_WITH_IDS.put(R.id.iv_community_icon, 12);
        VIEWS_WITH_IDS.put(R.id.tv_community_title, 13);
        VIEWS_WITH_IDS.put(R.id.ll_integral_container, 14);
        VIEWS_WITH_IDS.put(R.id.iv_integral_icon, 15);
        VIEWS_WITH_IDS.put(R.id.tv_integral_title, 16);
        VIEWS_WITH_IDS.put(R.id.ll_mine_container, 17);
        VIEWS_WITH_IDS.put(R.id.iv_mine_icon, 18);
        VIEWS_WITH_IDS.put(R.id.tv_mine_title, 19);
    }

    public BottomTabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 covers slots 0 to 19; tv_mine_title holds the last one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    public BottomTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so the five ImageViews come first as slots 12,
        // 5, 15, 18 and 9. Any change to that parameter order must be mirrored here slot by slot.
        // A view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[5], (ImageView) bindings[15],
                (ImageView) bindings[18], (ImageView) bindings[9], (LinearLayout) bindings[3],
                (LinearLayout) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[14],
                (LinearLayout) bindings[17], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[19],
                (TextView) bindings[10], (View) bindings[2], (NoScrollViewPager) bindings[1]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root. setRootTag then ties this binding to the
        // root view.
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * There is nothing to evaluate, so only the flags are reset.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * A nonzero value means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for every change, because no observable fields are tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
