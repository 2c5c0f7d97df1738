/*
 * Abstract ViewDataBinding base for a layout with an image and three TextViews. It keeps the first
 * and third TextView arguments as tvTitle1 and tvTitle2.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public final TextView tvTitle1;
    public final TextView tvTitle2;

    public TwoTextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgMore, TextView tvTitle1, TextView tvDate,
                                 TextView tvTitle2) {
        super(bindingComponent, root, localFieldCount);
        // tvTitle2 comes from the last parameter; the tvDate argument between the two titles is
        // not stored.
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
}
