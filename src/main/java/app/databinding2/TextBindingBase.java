/*
 * Abstract ViewDataBinding base for a layout with an image and three TextViews. It keeps only the
 * last TextView as the public field textView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgMore,
                              TextView tvType, TextView tvTime, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
