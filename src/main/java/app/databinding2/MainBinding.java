/*
 * Abstract binding base for a layout that holds four ImageView and TextView pairs, a bottom view,
 * a TabLayout and a ViewPager; the constructor passes the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottom,
      ImageView ivHome, ImageView ivMessage, ImageView ivMine, ImageView ivPlay, TabLayout tlTab,
      TextView tvHome, TextView tvMessage, TextView tvMine, TextView tvPlay, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
