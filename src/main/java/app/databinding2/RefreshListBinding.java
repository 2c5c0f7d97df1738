/*
 * Abstract ViewDataBinding base for a layout with a RecyclerView and a SwipeRefreshLayout. It
 * forwards the component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
