/*
 * Declares the views and the nav controller variable of fragment_visit_history. Subclasses supply
 * setNavController and the binding logic. The static methods create instances either by inflating
 * that layout or by binding a view that is already inflated, and the overloads without a component
 * use the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

/**
 * Base type for fragment_visit_history: a toolbar with back and iconLeft buttons, a tab layout and a
 * ViewPager2. Its only bindable variable is the nav controller.
 */
public abstract class FragmentVisitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected NavController mNavController;

  /**
   * Subclasses pass the views in this parameter order, which need not match their slot order in
   * the mapped array.
   */
  protected FragmentVisitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView navBack, TabLayout tabLayout, View toolbarBackground,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.navBack = navBack;
    this.tabLayout = tabLayout;
    this.toolbarBackground = toolbarBackground;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the controller in mNavController and schedule a rebind.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_visit_history. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVisitHistoryBinding>inflateInternal(inflater, R.layout.fragment_visit_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<FragmentVisitHistoryBinding>inflateInternal(inflater, R.layout.fragment_visit_history, null, false, component);
  }

  @NonNull
  public static FragmentVisitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes its layout is
    // fragment_visit_history.
    return (FragmentVisitHistoryBinding)bind(component, view, R.layout.fragment_visit_history);
  }
}
