/*
 * Declares the fragment_browser layout's views on an abstract binding: an action area with icon
 * and text, close and external buttons, a toolbar background and a WebView. It also holds one
 * bindable NavController. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to inflateInternal with R.layout.fragment_browser. bind attaches
 * to an already inflated view, and the setter for navController is left to a subclass.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView navClose;

  @NonNull
  public final ImageView navExternal;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass's setNavController stores a value; getNavController returns it as
   * is.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * The views arrive already resolved from the layout and are only stored in the public final
   * fields; _localFieldCount goes to the base class.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, ImageView actionIcon, TextView actionText, ImageView navClose,
      ImageView navExternal, View toolbarBackground, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.navClose = navClose;
    this.navExternal = navExternal;
    this.toolbarBackground = toolbarBackground;
    this.webView = webView;
  }

  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setNavController(NavController navController);

  @NonNull
  public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the inflated view to root; otherwise root only
   * supplies layout parameters, or nothing when it is null.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, bindingComponent);
  }

  /**
   * Uses the default component and expects a view inflated from fragment_browser.
   */
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentBrowserBinding)bind(bindingComponent, view, R.layout.fragment_browser);
  }
}
