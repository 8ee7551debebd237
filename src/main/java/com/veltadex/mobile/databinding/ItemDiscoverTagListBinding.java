/*
 * Exposes a typed reference to the RecyclerView in the item_discover_tag_list layout, with static
 * factories that either inflate that layout or bind an existing view. The overloads that take no
 * component pass DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding.bind with the layout id. The layout has no
 * bindable variables, so filling the list is left to the caller through recyclerView.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;

public abstract class ItemDiscoverTagListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemDiscoverTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the RecyclerView it found by id.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemDiscoverTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discover_tag_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverTagListBinding>inflateInternal(inflater, R.layout.item_discover_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemDiscoverTagListBinding>inflateInternal(inflater, R.layout.item_discover_tag_list, null, false, component);
  }

  public static ItemDiscoverTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view before the cast to this type.
    return (ItemDiscoverTagListBinding)bind(component, view, R.layout.item_discover_tag_list);
  }
}
