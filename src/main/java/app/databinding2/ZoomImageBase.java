/*
 * Shared abstract binding type for a layout with one ZoomImageView, which the constructor keeps in
 * zoomImg after forwarding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.widget.ZoomImageView;

public abstract class ZoomImageBase extends ViewDataBinding {

    public final ZoomImageView zoomImg;

    public ZoomImageBase(Object _bindingComponent, View _root, int _localFieldCount
        , ZoomImageView zoomImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomImg = zoomImg;
    }

}
