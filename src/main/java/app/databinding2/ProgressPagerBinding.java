/*
 * Abstract base whose constructor sets the order of the ProgressBar, five TextViews and ViewPager
 * its subclass passes. It forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ProgressPagerBinding extends ViewDataBinding {
    public ProgressPagerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
