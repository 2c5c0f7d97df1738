/*
 * Gives the collapsing app-bar binding a shared abstract parent. Its constructor takes the binding
 * component, the root view, a local field count and every view of that layout by widget type, and
 * passes the first three on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.plan.ui.view.TextWebView;
import yc.com.plan.widget.ProgressView;

public abstract class AppBarBase extends ViewDataBinding {

    /**
     * CollapsingAppBarBinding fills these arguments by position from its mapped bindings array, so
     * adding, removing or reordering a parameter must be mirrored in that call.
     */
    public AppBarBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbarLayout
        , ImageView ivBack
        , ImageView ivShare
        , ImageView ivShow
        , LinearLayout llAction
        , ProgressView pvCommission
        , ProgressView pvLook
        , ProgressView pvShare
        , RelativeLayout llHeader
        , RelativeLayout rlTitle
        , Toolbar toolbar
        , TextView tvAction
        , TextView tvDesc
        , TextView tvDuration
        , TextView tvTitle
        , TextWebView twvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
