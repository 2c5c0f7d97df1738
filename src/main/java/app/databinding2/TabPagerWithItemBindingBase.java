/*
 * Abstract ViewDataBinding base for a tab layout with a ViewPager and a ViewStub. Besides
 * forwarding the component, root and field count, it keeps the stub's ViewStubProxy.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewStubProxy;

public abstract class TabPagerWithItemBindingBase extends ViewDataBinding {

    public final ViewStubProxy contentBinding;

    public TabPagerWithItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          TabLayout tabLayout, ViewPager pager, ViewStubProxy contentBinding) {
        super(bindingComponent, root, localFieldCount);
        // The ViewStubProxy stands in for the stub until it is inflated, so contentBinding exists
        // even before the stub's layout does.
        this.contentBinding = contentBinding;
    }
}
