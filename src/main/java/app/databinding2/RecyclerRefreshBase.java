/*
 * Shared abstract binding type for a layout with a RecyclerView, a SwipeRefreshLayout and a
 * TextView. The constructor hands component, root and field count to ViewDataBinding and stores
 * the SwipeRefreshLayout in refreshLayout, which subclasses read afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBase extends ViewDataBinding {

    // views
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
