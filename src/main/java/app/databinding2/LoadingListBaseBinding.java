/*
 * Abstract binding base whose constructor takes a DefaultLoadingView and a RecyclerView and
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yc.com.plan.ui.view.DefaultLoadingView;

public abstract class LoadingListBaseBinding extends ViewDataBinding {

    public LoadingListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultLoadingView loadingView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
