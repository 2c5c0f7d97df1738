package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import b.l.k_2;

/**
 * Stores contentBinding as given in a final field, which is set once during construction.
 */
public abstract class TabPagerWithItemBindingBase extends ViewDataBinding {

    public final k_2 contentBinding;

    public TabPagerWithItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          TabLayout tabLayout, ViewPager pager, k_2 contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }
}
