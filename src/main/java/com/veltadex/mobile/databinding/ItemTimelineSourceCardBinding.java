/*
 * Declares the binding for the timeline source card layout and exposes its TabLayout and
 * ViewPager2 as public final fields set once in the constructor. It has no bindable variables, so
 * its job is to inflate R.layout.item_timeline_source_card, or wrap an existing view, and hand
 * those two views to the caller. Shorter factory overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it as Object.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

public abstract class ItemTimelineSourceCardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ItemTimelineSourceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    // The views are stored after the base constructor runs; the subclass passes them in from the
    // array built by mapBindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimelineSourceCardBinding)ViewDataBinding.<ItemTimelineSourceCardBinding>inflateInternal(inflater, R.layout.item_timeline_source_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container.
    return (ItemTimelineSourceCardBinding)ViewDataBinding.<ItemTimelineSourceCardBinding>inflateInternal(inflater, R.layout.item_timeline_source_card, null, false, component);
  }

  public static ItemTimelineSourceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimelineSourceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_timeline_source_card instead of inflating a new one.
    return (ItemTimelineSourceCardBinding)bind(component, view, R.layout.item_timeline_source_card);
  }
}
