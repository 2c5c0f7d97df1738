/*
 * Abstract binding base whose constructor takes an icon, a title and three MineItemLayout views,
 * and passes the component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.MineItemLayout;

public abstract class ItemMineBinding extends ViewDataBinding {
  public ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, MineItemLayout vApply, MineItemLayout vCert,
      MineItemLayout vHistrue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
