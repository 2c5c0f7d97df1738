/*
 * Abstract binding base that keeps five of its constructor's ten view arguments in public fields:
 * an icon image and four text views. The other five, a container, a label, an arrow, a second
 * value view and a divider, are passed in but not stored. The binding component, root and local
 * field count go to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView valueView;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView iconView, TextView titleView, ConstraintLayout container,
                           TextView subtitleView, TextView label, TextView arrow,
                           TextView valueView02, TextView valueView, TextView hintView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.valueView = valueView;
    }
}
