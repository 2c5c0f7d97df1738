/*
 * Abstract ViewDataBinding base for the pager-with-indicator layout. Besides forwarding the
 * component, root and field count, it stores the root ConstraintLayout so subclasses can use it.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerIndicatorBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public PagerIndicatorBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        ConstraintLayout root1, CircleIndicator indicator, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        // Assigned during the subclass's super call, so rootLayout is usable in the subclass
        // constructor right after it.
        this.rootLayout = root1;
    }
}
