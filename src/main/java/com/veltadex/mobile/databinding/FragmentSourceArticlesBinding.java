/*
 * Declares the typed handle for the source-articles layout. It holds two ImageViews for back and
 * home, a RecyclerView, a toolbar background view, and bindable NavController and
 * SourceArticlesViewModel variables. Every inflate and bind overload resolves to
 * R.layout.fragment_source_articles through ViewDataBinding and returns the concrete subclass the
 * library maps to that layout. The setters are abstract, so the subclass decides which changes
 * mark views dirty; the getters only return the stored fields.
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
import com.veltadex.mobile.ui.source.SourceArticlesViewModel;

public abstract class FragmentSourceArticlesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarBackground;

  /**
   * Both variables start null and are assigned only through the subclass setters.
   */
  @Bindable
  protected NavController mNavController;

  @Bindable
  protected SourceArticlesViewModel mViewModel;

  /**
   * Stores the located views unchanged; _localFieldCount is passed straight to the base class, and
   * the subclass gives 0.
   */
  protected FragmentSourceArticlesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView navBack, @NonNull ImageView navHome,
      @NonNull RecyclerView recyclerView, @NonNull View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navHome = navHome;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setViewModel(@Nullable SourceArticlesViewModel viewModel);

  @Nullable
  public SourceArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSourceArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<FragmentSourceArticlesBinding>inflateInternal(inflater, R.layout.fragment_source_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentSourceArticlesBinding>inflateInternal(inflater, R.layout.fragment_source_articles, null, false, component);
  }

  public static FragmentSourceArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentSourceArticlesBinding)bind(component, view, R.layout.fragment_source_articles);
  }
}
