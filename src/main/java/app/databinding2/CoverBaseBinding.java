/*
 * Abstract binding base whose constructor keeps the layout's single cover ImageView in the public
 * coverImage field after passing the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    public CoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
