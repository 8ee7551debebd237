/*
 * Holds typed references to the views of the fragment_discover layout, among them a RecyclerView,
 * a SmartRefreshLayout and search-bar views, plus two bindable variables: a NavController and a
 * DiscoverViewModel. A generated subclass supplies the setters, while this class stores the views
 * and exposes the getters. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_discover; the forms without a
 * component argument pass the default binding component.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.discover.DiscoverViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses must implement both setters. The views arrive through the constructor and are final.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ConstraintLayout rootView;

  public final View searchBarBackground;

  public final TextView searchHint;

  public final ImageView searchIcon;

  public final View toolbarBackground;

  @Bindable
  protected NavController mNavController;

  @Bindable
  protected DiscoverViewModel mViewModel;

  /**
   * The view arguments arrive in this order and land in the final fields. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootView, View searchBarBackground, TextView searchHint,
      ImageView searchIcon, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchBarBackground = searchBarBackground;
    this.searchHint = searchHint;
    this.searchIcon = searchIcon;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setNavController(NavController navController);

  public NavController getNavController() {
    return mNavController;
  }

  /**
   * What a new view model rebinds is decided by the implementing subclass.
   */
  public abstract void setViewModel(DiscoverViewModel viewModel);

  /**
   * Returns the last view model that was set, or null if none was.
   */
  public DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_discover and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_discover.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from that layout.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
