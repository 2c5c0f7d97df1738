/*
 * Abstract binding base taking two ConstraintLayouts, a title LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and three TextViews; the constructor forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, LinearLayout titleLayout,ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                     TextView title,TextView filterText,TextView tvEmpty) {
        // RefreshGridBinding, the subclass here, passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
