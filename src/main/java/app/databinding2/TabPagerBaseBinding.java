/*
 * Abstract binding base taking a TabLayout and a ViewPager. Its constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabPager, ViewPager viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
