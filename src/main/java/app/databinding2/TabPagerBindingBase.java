/*
 * Abstract ViewDataBinding base for a tab layout, a divider view and a ViewPager. It forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    public TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  TabLayout tabLayout, View viewLine, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
    }
}
