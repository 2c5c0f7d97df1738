/*
 * Concrete binding for the BannerDetailBinding layout; it maps views but evaluates no expressions.
 * The two-argument constructor asks ViewDataBinding.mapBindings for a 26-slot array. Slot 0 is the
 * CoordinatorLayout root, and slots 1 to 25 are the ids registered in the static block. The
 * three-argument constructor casts each slot into the position the superclass expects. dirtyFlags
 * is the only state and is guarded by the instance lock. Construction and invalidateAll make it
 * nonzero and request a rebind, and executeBindings only resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import yc.com.plan.ui.view.TextWebView;
import yc.com.plan.R;

public class BannerDetailBindingImpl extends BannerDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The initial -1 has every bit set, so a fresh binding reports pending bindings even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.appbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.collapsingToolbarLayout, 2);
        VIEWS_WITH_IDS.put(R.id.banner, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.rl_shop_back, 5);
        VIEWS_WITH_IDS.put(R.id.iv_shop_back, 6);
        VIEWS_WITH_IDS.put(R.id.tv_goods_top_title, 7);
        VIEWS_WITH_IDS.put(R.id.rl_shop_collect, 8);
        VIEWS_WITH_IDS.put(R.id.iv_shop_collect, 9);
        VIEWS_WITH_IDS.put(R.id.nestScrollView, 10);
        VIEWS_WITH_IDS.put(R.id.top_constraintLayout, 11);
        VIEWS_WITH_IDS.put(R.id.tv_goods_title, 12);
        VIEWS_WITH_IDS.put(R.id.tv_goods_coin, 13);
        VIEWS_WITH_IDS.put(R.id.tv_coin_num, 14);
        VIEWS_WITH_IDS.put(R.id.constraintLayout_exchange_container, 15);
        VIEWS_WITH_IDS.put(R.id.tv_inventory, 16);
        VIEWS_WITH_IDS.put(R.id.tv_expired, 17);
        VIEWS_WITH_IDS.put(R.id.view_divider, 18);
        VIEWS_WITH_IDS.put(R.id.notice_constraintLayout, 19);
        VIEWS_WITH_IDS.put(R.id.tv_goods_desc_title, 20);
        VIEWS_WITH_IDS.put(R.id.iv_goods_desc, 21);
        VIEWS_WITH_IDS.put(R.id.iv_goods_desc_quto, 22);
        VIEWS_WITH_IDS.put(R.id.tv_goods_notice, 23);
        VIEWS_WITH_IDS.put(R.id.textWebView, 24);
        VIEWS_WITH_IDS.put(R.id.tv_exchange, 25);
    }

    public BannerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the top slot (25, for tv_exchange) plus one for the root at 0. A new id needs both
        // a new slot in the static block and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    public BannerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example,
        // firstContainer gets slot 15, the view mapped from constraintLayout_exchange_container,
        // and coordinatorLayout gets the root from slot 0. Each cast throws ClassCastException if
        // the layout's view has another type.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Banner) bindings[3],
                (CollapsingToolbarLayout) bindings[2], (ConstraintLayout) bindings[15], (ImageView) bindings[21],
                (ImageView) bindings[22], (ImageView) bindings[6], (ImageView) bindings[9],
                (NestedScrollView) bindings[10], (ConstraintLayout) bindings[19], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8], (CoordinatorLayout) bindings[0], (TextWebView) bindings[24],
                (Toolbar) bindings[4], (ConstraintLayout) bindings[11], (TextView) bindings[14],
                (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[20],
                (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[16],
                (View) bindings[18]);
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root, so it can be looked up from that view.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, which schedules a first executeBindings
        // after construction.
        invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so running the bindings only clears the dirty flags
     * under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true while any dirty bit is set. It reads under the same lock that invalidateAll and
     * executeBindings write under.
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
     * The flag is set inside the lock, but requestRebind is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, since the field count passed up is 0, so no field
     * change leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
