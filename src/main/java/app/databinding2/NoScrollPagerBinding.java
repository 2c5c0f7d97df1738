/*
 * Abstract binding base for a layout holding tab images, tab rows, labels, a divider and a
 * NoScrollViewPager. Its constructor takes those views but gives only the binding component, root
 * and local field count to ViewDataBinding. It keeps no view in a field, so a subclass must hold
 * any reference it needs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.widget.NoScrollViewPager;

public abstract class NoScrollPagerBinding extends ViewDataBinding {

    public NoScrollPagerBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgBuy, ImageView iconBuy, ImageView bgContent,
            ImageView iconContent, ImageView bgHome, LinearLayout tabBuy,
            LinearLayout tabContent, LinearLayout tabHome, LinearLayout tabMine, LinearLayout
                                    item1, LinearLayout item2, LinearLayout item3, TextView labelBuy, TextView
                                    labelContent, TextView labelHome, TextView labelMine, TextView content,
                                    View divider, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
