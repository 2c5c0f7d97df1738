/*
 * Abstract binding for a settings screen: a title bar with two icons, a refreshable container, and
 * an info layout with URL, port and IP labels. It also holds four text feature items, three
 * MineItemLayout rows and a divider. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.plan.ui.view.MineItemLayout;

public abstract class SettingsBinding extends ViewDataBinding {

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ConstraintLayout titleBar, ImageView primaryIcon,
        ImageView secondaryIcon, LinearLayout infoLayout, MineItemLayout classicFeatureItem,
        MineItemLayout essentialFeatureItem, MineItemLayout localFeatureItem,
        SwipeRefreshLayout refreshLayout, TextView localUrlText, TextView localPortText,
        TextView localIpText, TextView powerFeatureItem, TextView memoryFeatureItem,
        TextView definitionFeatureItem, TextView bodyFeatureItem, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
