/*
 * Declares a binding for the item_discover_title layout that holds one bindable value, a title
 * string resource id, with its setter left to a subclass. It has no view fields of its own. The
 * static factories either inflate the layout or bind an existing view, and the component-less
 * overloads delegate with DataBindingUtil's default component.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemDiscoverTitleBinding extends ViewDataBinding {
  /**
   * Holds a string resource id rather than the text itself; getTitleId returns it unchanged.
   */
  @Bindable
  protected int mTitleId;

  protected ItemDiscoverTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the id and schedules the view update.
   */
  public abstract void setTitleId(int titleId);

  public int getTitleId() {
    return mTitleId;
  }

  @NonNull
  public static ItemDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discover_title and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverTitleBinding>inflateInternal(inflater, R.layout.item_discover_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemDiscoverTitleBinding>inflateInternal(inflater, R.layout.item_discover_title, null, false, component);
  }

  public static ItemDiscoverTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverTitleBinding)bind(component, view, R.layout.item_discover_title);
  }
}
