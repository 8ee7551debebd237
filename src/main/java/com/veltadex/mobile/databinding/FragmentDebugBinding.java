/*
 * Abstract binding for fragment_debug. It holds five views found in the inflated layout and two
 * bindable variables: an ApiConfig and a DebugFragment. The static inflate and bind factories
 * resolve the concrete subclass through ViewDataBinding by layout id, and the constructor receives
 * the views already located. Variable writes go through the abstract setters, and the getters only
 * return the stored fields.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.core.api.ApiConfig;
import com.veltadex.mobile.ui.debug.DebugFragment;

/**
 * The views are public and final, so callers reach them directly through the binding instead of
 * looking them up.
 */
abstract public class FragmentDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView apiConfigSelector;

  @NonNull
  public final TextView channel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView back;

  @Bindable
  protected ApiConfig mApiConfig;

  /**
   * Returned by getFragment. The setter parameter for it is named handler.
   */
  @Bindable
  protected DebugFragment mFragment;

  /**
   * _localFieldCount is passed to the base class before the views are stored.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apiConfigSelector, TextView channel, LinearLayout container, TextView deviceId,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiConfigSelector = apiConfigSelector;
    this.channel = channel;
    this.container = container;
    this.deviceId = deviceId;
    this.back = back;
  }

  public abstract void setApiConfig(@Nullable ApiConfig apiConfig);

  @Nullable
  public ApiConfig getApiConfig() {
    return mApiConfig;
  }

  public abstract void setFragment(@Nullable DebugFragment handler);

  @Nullable
  public DebugFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. The three-argument form delegates here with
    // the default component.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so attachToRoot is always false.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_debug layout.
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }
}
