/*
 * Holds a nested ItemCardBinding2 as the header, plus a TabLayout and a ViewPager2, as final
 * public fields. The header is a binding object rather than a View, so its views are reached
 * through it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

  // views
  public final ItemCardBinding2 header;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCardBinding2 header, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
