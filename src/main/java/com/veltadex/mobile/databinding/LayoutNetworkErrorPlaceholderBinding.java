/*
 * Gives typed access to the action text, message text and Lottie placeholder of
 * layout_network_error_placeholder, and holds two bindable strings for the message and the action.
 * The strings sit in protected @Bindable fields that plain getters read; writing them is left to
 * abstract setters implemented by a subclass. Instances come from the inflate and bind overloads,
 * which all resolve R.layout.layout_network_error_placeholder through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

@SuppressWarnings("unused")
public abstract class LayoutNetworkErrorPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView message;

  @NonNull
  public final LottieAnimationView placeholder;

  /**
   * Null is accepted. getMessageText returns this field as it stands, and it is null until
   * something assigns it.
   */
  @Bindable
  protected String mMessageText;

  @Bindable
  protected String mActionText;

  /**
   * The three views are stored unchanged in final fields, in the alphabetical order of the field
   * names, so callers must pass them in that order.
   */
  protected LayoutNetworkErrorPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, TextView message, LottieAnimationView placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.message = message;
    this.placeholder = placeholder;
  }

  /**
   * The subclass decides how new text reaches the views; getMessageText only reads mMessageText.
   */
  public abstract void setMessageText(@Nullable String messageText);

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  @NonNull
  public static LayoutNetworkErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutNetworkErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the placeholder is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutNetworkErrorPlaceholderBinding>inflateInternal(inflater, R.layout.layout_network_error_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutNetworkErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutNetworkErrorPlaceholderBinding>inflateInternal(inflater, R.layout.layout_network_error_placeholder, null, false, component);
  }

  public static LayoutNetworkErrorPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNetworkErrorPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout. The cast assumes view
    // is the root of layout_network_error_placeholder.
    return (LayoutNetworkErrorPlaceholderBinding)bind(component, view, R.layout.layout_network_error_placeholder);
  }
}
