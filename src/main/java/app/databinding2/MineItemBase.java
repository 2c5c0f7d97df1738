/*
 * Shared abstract binding type for a layout of five MineItemLayout views; the constructor hands
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.MineItemLayout;

public abstract class MineItemBase extends ViewDataBinding {

    public MineItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , MineItemLayout layoutCircle
        , MineItemLayout layoutCollect
        , MineItemLayout layoutItem
        , MineItemLayout layoutOrder
        , MineItemLayout layoutService
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
