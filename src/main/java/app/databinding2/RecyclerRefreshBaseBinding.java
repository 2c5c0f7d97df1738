/*
 * Abstract base for a binding over a RecyclerView and a SwipeRefreshLayout; the constructor
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    public RecyclerRefreshBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
    }
}
