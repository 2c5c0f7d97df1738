/*
 * Abstract base for a binding over a TextWebView, a plain View, an ImageView and four TextViews;
 * the constructor forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.TextWebView;

public abstract class TextWebBaseBinding extends ViewDataBinding {

    public TextWebBaseBinding(Object obj, View view, int i, TextWebView textWebView, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
    }
}
