/*
 * Abstract binding base for a refreshable list screen: it takes a root ConstraintLayout, back and
 * filter images, a title bar, a RecyclerView in a SwipeRefreshLayout, three TextViews and a
 * divider.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {
    public BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, ImageView backImg, ImageView filter, LinearLayout titleLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                 TextView titleText, TextView filterText, TextView tvEmpty, View divider) {
        // The third argument is the number of observable fields the binding watches;
        // RefreshListBinding2 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
