/*
 * Shared abstract binding type for a layout with a TabLayout, a plain View and a ViewPager; the
 * constructor forwards component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBase extends ViewDataBinding {

    public TabPagerBase(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , View tabLine
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
