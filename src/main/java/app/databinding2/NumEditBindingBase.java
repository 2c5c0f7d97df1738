/*
 * Abstract ViewDataBinding base taking a single NumEditText. It forwards the component, root view
 * and local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.NumEditText;

public abstract class NumEditBindingBase extends ViewDataBinding {

    public NumEditBindingBase(Object bindingComponent, View root, int localFieldCount, NumEditText etNum) {
        super(bindingComponent, root, localFieldCount);
    }
}
