/*
 * Declares the view handles of the banner timeline row (a tab strip, two titles, a pager and its
 * scroll host) and the entry points that create them. Every inflate overload ends in
 * inflateInternal for R.layout.item_timeline_banner. bind wraps an existing view of that layout,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public abstract class ItemTimelineBannerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleEven;

  @NonNull
  public final TextView titleOdd;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedScrollableHost viewPagerHost;

  /**
   * The views arrive already located by the subclass constructor; this class only keeps them in
   * final fields.
   */
  protected ItemTimelineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView titleEven, TextView titleOdd, ViewPager2 viewPager,
      NestedScrollableHost viewPagerHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleEven = titleEven;
    this.titleOdd = titleOdd;
    this.viewPager = viewPager;
    this.viewPagerHost = viewPagerHost;
  }

  @NonNull
  public static ItemTimelineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineBannerBinding>inflateInternal(inflater, R.layout.item_timeline_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineBannerBinding>inflateInternal(inflater, R.layout.item_timeline_banner, null, false, component);
  }

  public static ItemTimelineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTimelineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes it
    // is this type.
    return (ItemTimelineBannerBinding)bind(component, view, R.layout.item_timeline_banner);
  }
}
