/*
 * Abstract binding for a screen made of a RecyclerView and a SwipeRefreshLayout; the constructor
 * passes the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    public RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView deviceValueList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
