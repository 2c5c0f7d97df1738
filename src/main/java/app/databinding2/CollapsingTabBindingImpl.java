/*
 * Binding without expressions for a ConstraintLayout-rooted layout with a CollapsingToolbarLayout,
 * a TabLayout and a ViewPager. ViewDataBinding.mapBindings fills a 20-slot array with the root in
 * slot 0 and the 19 views the static block lists by id. The second constructor casts those slots
 * into the CollapsingTabBinding parameters and keeps the root. The instance lock guards
 * dirtyFlags, the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import yc.com.plan.widget.MySwipeRefreshLayout;
import yc.com.plan.R;

public class CollapsingTabBindingImpl extends CollapsingTabBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Begins at -1, with all bits set, so hasPendingBindings is true before any invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 0, kept here because no superclass view parameter receives it.
     */
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.ll_top_container, 1);
        VIEWS_WITH_IDS.put(R.id.iv_message, 2);
        VIEWS_WITH_IDS.put(R.id.guide, 3);
        VIEWS_WITH_IDS.put(R.id.tv_message_count, 4);
        VIEWS_WITH_IDS.put(R.id.tv_app_name, 5);
        VIEWS_WITH_IDS.put(R.id.iv_sign, 6);
        VIEWS_WITH_IDS.put(R.id.divider, 7);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 8);
        VIEWS_WITH_IDS.put(R.id.appbarLayout, 9);
        VIEWS_WITH_IDS.put(R.id.collapsingToolbarLayout, 10);
        VIEWS_WITH_IDS.put(R.id.horizontalScrollView, 11);
        VIEWS_WITH_IDS.put(R.id.child_container, 12);
        VIEWS_WITH_IDS.put(R.id.official_constraintLayout, 13);
        VIEWS_WITH_IDS.put(R.id.iv_official, 14);
        VIEWS_WITH_IDS.put(R.id.tv_message, 15);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 16);
        VIEWS_WITH_IDS.put(R.id.community_divider, 17);
        VIEWS_WITH_IDS.put(R.id.viewPager_community, 18);
        VIEWS_WITH_IDS.put(R.id.iv_publish, 19);
    }

    public CollapsingTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 means slots 0 through 19; the last one belongs to iv_publish.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    public CollapsingTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, so the three plain View arguments get slots 17,
        // 7 and 3, the views mapped from community_divider, divider and guide. A type change in
        // the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[9], (LinearLayout) bindings[12],
                (CollapsingToolbarLayout) bindings[10], (View) bindings[17], (View) bindings[7], (View) bindings[3],
                (HorizontalScrollView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[14],
                (ImageView) bindings[19], (ImageView) bindings[6], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[13], (MySwipeRefreshLayout) bindings[8], (TabLayout) bindings[16],
                (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[4], (ViewPager) bindings[18]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then attaches this
        // binding to the root view.
        rootView.setTag(null);
        setRootTag(root);
        // The flags are already -1 here; this call sets them to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * No expressions exist, so the method only clears dirtyFlags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings write under.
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

    /**
     * requestRebind runs outside the lock, after the flag is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false because, with a field count of 0, nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
