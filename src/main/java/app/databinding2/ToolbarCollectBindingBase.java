/*
 * Abstract ViewDataBinding base for the collapsing toolbar layout. It forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import yc.com.plan.ui.view.CollectView;

public abstract class ToolbarCollectBindingBase extends ViewDataBinding {

    /**
     * Callers pass views in this fixed order: AppBarLayout, CollectView, three ImageViews,
     * NestedScrollView, RecyclerView, RelativeLayout, Toolbar, then five TextViews.
     */
    public ToolbarCollectBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        AppBarLayout appbar, CollectView collectView, ImageView icon1, ImageView icon2,
                                        ImageView icon3, NestedScrollView body, RecyclerView list,
                                        RelativeLayout collapsingLayout, Toolbar toolbar, TextView tvCircuit,
                                        TextView tvPlanMonth, TextView tvPlanTime, TextView tvPlanTitle,
                                        TextView tvRealTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
