/*
 * Abstract binding base taking a RecyclerView and two TextViews at construction; the super call
 * receives the binding component, root view and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

//包含一个recyle和两个textview
public abstract class BaseRecyclerTextBinding extends ViewDataBinding {

    public BaseRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView,
                                      TextView text, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
