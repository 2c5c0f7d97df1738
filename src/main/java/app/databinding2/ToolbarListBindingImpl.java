/*
 * Binding without expressions for a CoordinatorLayout-rooted layout with an AppBarLayout, a
 * Toolbar, two ImageViews, four TextViews and a RecyclerView. mapBindings fills ten slots: the
 * root at 0 and the nine ids at 1 to 9. The second constructor casts these into the
 * ToolbarListBinding parameters and keeps the root here. dirtyFlags, under the instance lock, is
 * the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import yc.com.plan.R;

public class ToolbarListBindingImpl extends ToolbarListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding reports pending bindings until executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 0, which none of the superclass view parameters receives.
     */
    public final CoordinatorLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.appbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.iv_top_img, 2);
        VIEWS_WITH_IDS.put(R.id.tv_shop_desp, 3);
        VIEWS_WITH_IDS.put(R.id.tv_shop_record, 4);
        VIEWS_WITH_IDS.put(R.id.tv_shop_coin, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.iv_shop_back, 7);
        VIEWS_WITH_IDS.put(R.id.tv_cycle_titles, 8);
        VIEWS_WITH_IDS.put(R.id.rv_shop, 9);
    }

    public ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 means slots 0 to 9; rv_shop holds the last one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order: the first ImageView is slot 7 (iv_shop_back) and the
        // second is slot 2 (iv_top_img). A type change in the layout makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[7],
                (ImageView) bindings[2], (RecyclerView) bindings[9], (Toolbar) bindings[6], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        rootView = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then ties this binding to root.
        rootView.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Only clears the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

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
     * The flag is set under the lock, and requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id; both arguments are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false, since with a field count of 0 nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
