/*
 * Abstract base for a binding over a CoordinatorLayout-rooted layout that holds a Banner, a
 * TextWebView and many text and image views. Its constructor sets the order in which
 * BannerDetailBindingImpl passes its cast views. It hands only the component, root and field count
 * to ViewDataBinding, and keeps only the coordinatorLayout argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import yc.com.plan.ui.view.TextWebView;

public abstract class BannerDetailBinding extends ViewDataBinding {
    /**
     * Receives the root view from slot 0 of the subclass's array. BannerDetailBindingImpl clears
     * that view's tag through this field.
     */
    public final CoordinatorLayout coordinatorLayout;

    public BannerDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            Banner banner, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout firstContainer,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            NestedScrollView scrollView, ConstraintLayout secondContainer, RelativeLayout firstRelativeLayout,
            RelativeLayout secondRelativeLayout, CoordinatorLayout coordinatorLayout, TextWebView webView,
            Toolbar toolbar, ConstraintLayout thirdContainer, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView eighthText, TextView ninthText, View lineView) {
        // localFieldCount is the number of observable fields the binding watches;
        // BannerDetailBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
