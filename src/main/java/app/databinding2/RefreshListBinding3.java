/*
 * Abstract binding for a refreshable list with a header view. Of its three views it keeps one, the
 * SwipeRefreshLayout, as a field, and RefreshListBindingImpl takes that view from the root slot.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView, SwipeRefreshLayout refreshLayout, View headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
