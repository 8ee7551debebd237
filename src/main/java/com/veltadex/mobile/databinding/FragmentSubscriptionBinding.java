/*
 * Declares the typed views of the subscription screen and two bindable variables, a NavController
 * and a SubscriptionViewModel, which the concrete subclass turns into click and load-more
 * behaviour. Assign those variables only through the abstract setters, because the subclass pairs
 * each assignment with a dirty bit, a change notification and a rebind request. The getters just
 * return the current field, which is null until set. Every inflate and bind overload resolves to
 * R.layout.fragment_subscription, and the shorter ones supply the default binding component.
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
import com.veltadex.mobile.ui.subscription.SubscriptionViewModel;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View; reach its root view through that
   * binding.
   */
  @NonNull
  public final app.binding.LottieTextBinding2 emptyGroup;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarBackground;

  /**
   * Written only by setNavController in the subclass; while it is null, a back click does nothing.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * Read when the list asks for more items; while it is null, the request is dropped.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.binding.LottieTextBinding2 emptyGroup, ImageView navBack, RecyclerView recyclerView,
      View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its views.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
