/*
 * Abstract binding base for a TabLayout with a ViewPager, a title TextView and a divider View; the
 * super call receives the component, root view and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

//tablayout+viewpager的初始化
public abstract class BaseTabBinding extends ViewDataBinding {
    public BaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TabLayout tabLayout, TextView title,View divider, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
