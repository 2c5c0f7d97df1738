/*
 * Abstract binding base whose constructor takes an image, two RecyclerViews and two text views for
 * a list layout, passing the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1, RecyclerView listView, RecyclerView recyclerCategory, TextView textCategory1, TextView textCategory2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
