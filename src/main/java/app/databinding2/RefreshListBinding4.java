/*
 * Abstract binding base that keeps a LinearLayout container and a ViewStubProxy in public fields;
 * the proxy gives access to a ViewStub and whatever it inflates. The empty view, RecyclerView and
 * SwipeRefreshLayout arguments are not stored. The binding component, root and local field count
 * go to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ViewStubProxy contentView;

    public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout contentContainer, View emptyView, RecyclerView recyclerView,
                               SwipeRefreshLayout refreshLayout, ViewStubProxy contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.contentView = contentView;
    }

}
