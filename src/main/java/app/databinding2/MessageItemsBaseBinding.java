/*
 * Abstract base for a panel of three MessageItemLayout views; the constructor forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.MessageItemLayout;

public abstract class MessageItemsBaseBinding extends ViewDataBinding {

    public MessageItemsBaseBinding(Object obj, View view, int i, MessageItemLayout messageItemLayout, MessageItemLayout messageItemLayout2, MessageItemLayout messageItemLayout3) {
        super(obj, view, i);
    }
}
