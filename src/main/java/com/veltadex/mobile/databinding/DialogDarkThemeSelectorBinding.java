/*
 * Holds the single LinearLayout of dialog_dark_theme_selector and offers static factories that
 * inflate that layout or bind to an existing view, each returning this binding type. Overloads
 * without a component argument supply the default binding component and delegate to the ones that
 * take it, which pass the layout id to the data binding library.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class DialogDarkThemeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container is the only view field, and the concrete subclass passes its root view here.
   */
  protected DialogDarkThemeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogDarkThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDarkThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDarkThemeSelectorBinding>inflateInternal(inflater, R.layout.dialog_dark_theme_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDarkThemeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDarkThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDarkThemeSelectorBinding>inflateInternal(inflater, R.layout.dialog_dark_theme_selector, null, false, component);
  }

  /**
   * Use bind when the view tree was already inflated from dialog_dark_theme_selector, so that no
   * second copy is inflated.
   */
  public static DialogDarkThemeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDarkThemeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDarkThemeSelectorBinding)bind(component, view, R.layout.dialog_dark_theme_selector);
  }
}
