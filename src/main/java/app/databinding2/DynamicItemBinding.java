/*
 * Abstract binding base for an item layout; its constructor takes the component, root view,
 * observed-field count and the item's views, and hands the first three to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.DynamicTextView;

public abstract class DynamicItemBinding extends ViewDataBinding {
  public DynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, FrameLayout flIcon, ImageView ivIcon, DynamicTextView tvDesc,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
