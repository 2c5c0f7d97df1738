/*
 * Abstract binding base for a pull-to-refresh list. Its constructor keeps the SwipeRefreshLayout
 * in the public refreshLayout field and passes the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listview, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
