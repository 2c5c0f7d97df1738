/*
 * Shared abstract binding type for a layout with a LinearLayout, a ProgressBar and a TextWebView;
 * the constructor passes component, root and field count to ViewDataBinding and keeps the
 * LinearLayout as contentLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.TextWebView;

public abstract class ProgressWebBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;

    public ProgressWebBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , ProgressBar proBar
        , TextWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
