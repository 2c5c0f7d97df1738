/*
 * Abstract ViewDataBinding base for a layout with image buttons, a RecyclerView and two title
 * TextViews. Its constructor forwards only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBindingBase extends ViewDataBinding {

    public ImageListBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView addPart,
                                   ImageView camera, ImageView addDice, ImageView addCuring, RecyclerView list,
                                   TextView tvTitle0Data, TextView tvTitle1Data) {
        super(bindingComponent, root, localFieldCount);
    }
}
