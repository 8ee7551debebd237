/*
 * Exposes the anthology screen's views (three ImageViews, a RecyclerView and a toolbar background
 * View) plus two bindable variables, an AnthologyViewModel and a NavController. Both variables are
 * written only through abstract setters that a subclass implements, and the getters return
 * whatever was stored, null until a setter runs. The static inflate and bind methods load or
 * attach R.layout.fragment_anthology. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.anthology.AnthologyViewModel;

public abstract class FragmentAnthologyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View toolbarBackground;

  @Bindable
  protected AnthologyViewModel mViewModel;

  @Bindable
  protected NavController mNavController;

  /**
   * Views arrive in the order the subclass passes them. The three ImageViews share a type, so a
   * swap would still compile but store the wrong view in each field.
   */
  protected FragmentAnthologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navBack, ImageView navHome, RecyclerView recyclerView, ImageView share,
      View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navHome = navHome;
    this.recyclerView = recyclerView;
    this.share = share;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setViewModel(@Nullable AnthologyViewModel viewModel);

  @Nullable
  public AnthologyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAnthologyBinding)ViewDataBinding.<FragmentAnthologyBinding>inflateInternal(inflater, R.layout.fragment_anthology, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAnthologyBinding)ViewDataBinding.<FragmentAnthologyBinding>inflateInternal(inflater, R.layout.fragment_anthology, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_anthology layout.
   */
  public static FragmentAnthologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentAnthologyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnthologyBinding)bind(component, view, R.layout.fragment_anthology);
  }
}
