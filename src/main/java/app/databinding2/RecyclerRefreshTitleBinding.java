/*
 * Abstract base for a binding over a RecyclerView, a SwipeRefreshLayout and a TextView; the
 * constructor forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshTitleBinding extends ViewDataBinding {

    public RecyclerRefreshTitleBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
    }
}
