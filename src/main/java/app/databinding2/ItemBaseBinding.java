/*
 * Abstract base for an item binding that exposes one ImageView and three TextViews as public
 * fields. The constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores icon from the first ImageView argument and each text field from its matching
 * argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView timeText;

    public ItemBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.timeText = textView3;
    }
}
