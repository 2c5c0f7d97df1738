/*
 * Abstract ViewDataBinding base for a layout hosting one FrameLayout. It forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public FrameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout body) {
        super(bindingComponent, root, localFieldCount);
    }
}
