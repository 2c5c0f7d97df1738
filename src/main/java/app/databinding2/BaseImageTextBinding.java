/*
 * Abstract binding base taking one ImageView and three TextViews; its constructor passes the
 * binding component, root view and observed-field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

//图标文字
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView head,TextView textOne,TextView textTwo,TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
