/*
 * Shared abstract binding type for a layout with a TextWebView, a RecyclerView, a Guideline, seven
 * TextViews and two plain Views; the constructor forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yc.com.plan.ui.view.TextWebView;

public abstract class WebGuideBase extends ViewDataBinding {

    public WebGuideBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextWebView contentTv
        , View lineView
        , RecyclerView recyclerView
        , View tipLayout
        , Guideline titleGuide
        , TextView tvCancel
        , TextView tvCenter
        , TextView tvContent
        , TextView tvHint
        , TextView tvNote
        , TextView tvState
        , TextView tvWarn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
