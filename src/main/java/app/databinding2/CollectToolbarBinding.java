/*
 * Binds the collect screen layout, whose root is a CoordinatorLayout. The one-argument constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into a 15-slot array. The array
 * constructor casts slots 1–14 into the ToolbarCollectBindingBase constructor and keeps slot 0 as
 * rootLayout. One dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll() raises that flag and schedules a rebind, and executeBindings() only
 * clears it, since this binding has nothing to evaluate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.ui.view.CollectView;
import yc.com.plan.R;

public class CollectToolbarBinding extends ToolbarCollectBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 14, is why the count passed to mapBindings is 15.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.iv_top_img, 2);
        sViewsWithIds.put(R.id.iv_study_icon, 3);
        sViewsWithIds.put(R.id.tv_study_title, 4);
        sViewsWithIds.put(R.id.tv_study_course_num, 5);
        sViewsWithIds.put(R.id.collectViewProgress, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rela_back, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_titles, 10);
        sViewsWithIds.put(R.id.nestScrollView, 11);
        sViewsWithIds.put(R.id.tv_course_desc, 12);
        sViewsWithIds.put(R.id.recyclerView_progress, 13);
        sViewsWithIds.put(R.id.tv_course_notice, 14);
    }

    /**
     * The -1 initializer runs after the super constructor returns, before the rest of this
     * constructor's body. It sets every bit, so a binding counts as pending from the start;
     * invalidateAll() in the constructor then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public CollectToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 must cover slots 0 through 14 of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CollectToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the view type its id holds. For example, slot 6
        // (collectViewProgress) becomes the CollectView and slot 7 (toolbar) the Toolbar. If the
        // layout and these casts disagree, construction fails with ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (CollectView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[11]
                , (RecyclerView) bindings[13]
                , (RelativeLayout) bindings[8]
                , (Toolbar) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag(root) attaches this binding to its root view, so the binding can later be
        // looked up from that view.
        setRootTag(root);
        // Called last, once every field is assigned, because it schedules a rebind that will run
        // executeBindings().
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire bind pass here, which turns hasPendingBindings()
            // false until the next invalidateAll().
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
        // The flag is set under the lock, but requestRebind() is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported as handled.
        return false;
    }

}
