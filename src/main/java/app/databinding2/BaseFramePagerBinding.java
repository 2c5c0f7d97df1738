/*
 * Abstract binding base for a screen with a FrameLayout, a TextView and a ViewPager; its
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseFramePagerBinding extends ViewDataBinding {
    public BaseFramePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout titleLayout, TextView title, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
