/*
 * Shared abstract binding type for a layout of four TextViews and two plain Views. The constructor
 * forwards component, root and field count to ViewDataBinding and keeps three TextViews, dateText,
 * nameText and priceText, as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    public TripleTextBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView nameText
        , TextView priceText
        , TextView priceTitleText
        , View topLine
        , View topSubLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

}
