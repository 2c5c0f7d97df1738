/*
 * Abstract binding base for a layout with a TabLayout, a title TextView, a line view and a
 * ViewPager; the constructor hands the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTab, TextView tvTitle, View vLine, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
