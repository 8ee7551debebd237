/*
 * Exposes typed references to the divider, expand, header and sourcesContainer views of the
 * item_discover_sources layout, with static factories that either inflate that layout or attach to
 * a view that already exists. The overloads that take no component pass DataBindingUtil's default
 * component and then delegate to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind with the layout id. The layout declares no bindable variables.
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

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public abstract class ItemDiscoverSourcesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expand;

  @NonNull
  public final View header;

  @NonNull
  public final FlexboxLayout sourcesContainer;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observed fields.
   */
  protected ItemDiscoverSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView expand, View header, FlexboxLayout sourcesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expand = expand;
    this.header = header;
    this.sourcesContainer = sourcesContainer;
  }

  @NonNull
  public static ItemDiscoverSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discover_sources and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverSourcesBinding>inflateInternal(inflater, R.layout.item_discover_sources, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, so
    // the caller must add it to a parent.
    return ViewDataBinding.<ItemDiscoverSourcesBinding>inflateInternal(inflater, R.layout.item_discover_sources, null, false, component);
  }

  public static ItemDiscoverSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this abstract type.
    return (ItemDiscoverSourcesBinding)bind(component, view, R.layout.item_discover_sources);
  }
}
