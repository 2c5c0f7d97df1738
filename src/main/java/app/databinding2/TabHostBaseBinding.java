/*
 * Abstract binding base whose constructor takes a top divider, a ViewPager, a TabLayout and a
 * title text view, then forwards the component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabHostBaseBinding extends ViewDataBinding {

    public TabHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerTop, ViewPager pager, TabLayout tabLayout, TextView textTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
