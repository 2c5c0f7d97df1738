/*
 * Abstract binding base for a tabbed pager screen taking a back ImageView, a TabLayout, a title
 * ConstraintLayout and TextView, and a ViewPager; the constructor forwards the component, root
 * view and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
    public BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImg, TabLayout tabLayout,ConstraintLayout titleLayout, TextView titleText,
                                  ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
