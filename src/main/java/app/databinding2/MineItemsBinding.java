/*
 * Abstract binding for seven MineItemLayout feature rows, a version label and top and bottom
 * dividers; its constructor forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.MineItemLayout;

public abstract class MineItemsBinding extends ViewDataBinding {

    public MineItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MineItemLayout personalFeatureItem, MineItemLayout accountFeatureItem,
        MineItemLayout historyFeatureItem, MineItemLayout achievementFeatureItem,
        MineItemLayout favoritesFeatureItem, MineItemLayout settingsFeatureItem,
        MineItemLayout signOutFeatureItem, TextView versionView, View bottomDivider,
        View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
