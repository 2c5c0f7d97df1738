/*
 * Abstract binding base taking a line view, a TabLayout and a ViewPager. Its constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, View lineView,
            TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
