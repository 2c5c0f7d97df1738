/*
 * Binds a CoordinatorLayout-rooted layout that declares no data variables. The one-argument
 * constructor maps the inflated tree into 18 slots, and the array constructor casts each slot for
 * AppBarBase, keeps slot 0 as rootLayout, registers this binding on the root and calls
 * invalidateAll. dirtyFlags then drives the ViewDataBinding cycle under this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings zeroes it without
 * writing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.plan.R;
import yc.com.plan.ui.view.TextWebView;
import yc.com.plan.widget.ProgressView;

public class CollapsingAppBarBinding extends AppBarBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each entry pairs a view id with its slot in the bindings array; slots 1 to 17 are used, and
     * slot 0 is read as the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.iv_share, 4);
        viewsWithIds.put(R.id.iv_show, 5);
        viewsWithIds.put(R.id.tv_duration, 6);
        viewsWithIds.put(R.id.tv_desc, 7);
        viewsWithIds.put(R.id.ll_action, 8);
        viewsWithIds.put(R.id.pv_look, 9);
        viewsWithIds.put(R.id.pv_commission, 10);
        viewsWithIds.put(R.id.pv_share, 11);
        viewsWithIds.put(R.id.layout_header, 12);
        viewsWithIds.put(R.id.tv_action, 13);
        viewsWithIds.put(R.id.toolbar, 14);
        viewsWithIds.put(R.id.tv_title, 15);
        viewsWithIds.put(R.id.rl_title, 16);
        viewsWithIds.put(R.id.twv_content, 17);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public CollapsingAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the largest index in viewsWithIds: with 18,
        // bindings[17] is the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public CollapsingAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AppBarBase's parameter order, not slot order, so pvCommission takes
        // slot 10 and pvLook takes slot 9, as viewsWithIds assigns them. A view at an id that is
        // not of the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (ProgressView) bindings[10]
            , (ProgressView) bindings[9]
            , (ProgressView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (Toolbar) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextWebView) bindings[17]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the plain tag leaves alone the keyed tag that setRootTag writes next, so the
        // binding stays reachable from root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; hasPendingBindings then answers false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
