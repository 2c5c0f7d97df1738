/*
 * Abstract binding base whose constructor forwards the component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
