/*
 * Declares the fragment_base_list layout's three views and its two bindable variables, a title
 * resource id and a NavController, on an abstract binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the versions that take one, and those call
 * inflateInternal with R.layout.fragment_base_list. bind looks up or creates the binding for an
 * already inflated view. The concrete subclass implements the two setters, which store into the
 * protected fields and schedule a rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;

public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarBackground;

  /**
   * A string resource id for the list title. The concrete binding passes it to
   * TextView.setText(int).
   */
  @Bindable
  protected int mTitleId;

  /**
   * Read at click time by the back button, which calls navigateUp on it only when it is non-null.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * resolved and are only stored here.
   */
  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navBack, RecyclerView recyclerView, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
  }

  public int getTitleId() {
    return mTitleId;
  }

  public abstract void setTitleId(int titleId);

  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setNavController(NavController navController);

  @NonNull
  public static FragmentBaseListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With a null root, or attachToRoot false, the view is inflated but not added to root.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, bindingComponent);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from fragment_base_list and casts the library's result to this type.
    return (FragmentBaseListBinding)bind(bindingComponent, view, R.layout.fragment_base_list);
  }
}
