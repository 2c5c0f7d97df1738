/*
 * Abstract data-binding base for an app bar layout. Its constructor receives the root view and the
 * layout's sixteen views in a fixed parameter order and passes the binding component, root and
 * local field count up to ViewDataBinding. AppBarBinding fills that order from its mapped view
 * array.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import yc.com.plan.ui.view.CollectView;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollectView collectView, ImageView imageBack, ImageView imageCover, ImageView imageTag, LinearLayout layoutTag, NestedScrollView layoutTop, RecyclerView listTag, RecyclerView listtag2, RelativeLayout topBar, Toolbar toolbar, TextView textDesc, TextView textExtend, TextView textName, TextView textTitle, TextView textType) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
