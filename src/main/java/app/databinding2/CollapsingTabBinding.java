/*
 * Abstract base binding whose constructor lists, in a set order, the views that
 * CollapsingTabBindingImpl casts from its bindings array. They include an AppBarLayout, a
 * TabLayout, a MySwipeRefreshLayout and a ViewPager. The constructor keeps none of those view
 * arguments and forwards only the component, root and observable field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import yc.com.plan.widget.MySwipeRefreshLayout;

public abstract class CollapsingTabBinding extends ViewDataBinding {
    public CollapsingTabBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbar, View firstView, View secondView,
            View thirdView, HorizontalScrollView horizontalScrollView, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ConstraintLayout firstContainer,
            ConstraintLayout secondContainer, MySwipeRefreshLayout refreshLayout, TabLayout tabLayout,
            TextView firstText, TextView secondText, TextView thirdText, ViewPager viewPager) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
    }
}
