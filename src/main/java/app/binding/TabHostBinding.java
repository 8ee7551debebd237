/*
 * Holds a TabLayout, a ViewPager2 and a NestedScrollableHost as final public fields, with no
 * binding variables. Nothing here links the tabs to the pager's pages.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public abstract class TabHostBinding extends ViewDataBinding {

  // views
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final NestedScrollableHost host;

  protected TabHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager, NestedScrollableHost host) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.host = host;
  }

}
