/*
 * Declares the typed views of the tag articles screen and its two bindable variables, a
 * TagArticlesViewModel and a NavController. The view model accessors are named setTagViewModel and
 * getTagViewModel, but they use mViewModel. The subclass maps them to id 57, the id
 * FragmentSubscriptionBindingImpl uses for setViewModel, so code setting variables by id reaches
 * them the same way. Every inflate and bind overload resolves to R.layout.fragment_tag_articles,
 * and the shorter ones supply the default binding component.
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
import com.veltadex.mobile.ui.tag.TagArticlesViewModel;

public abstract class FragmentTagArticlesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navHome;

  /**
   * The subclass attaches the load-more callback to this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarBackground;

  /**
   * Assign only through setTagViewModel, so that the dirty bit and the change notification go with
   * the value.
   */
  @Bindable
  protected TagArticlesViewModel mViewModel;

  /**
   * Assigned by setNavController; while it is null, the back click does nothing.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing inside this
   * layout is observed.
   */
  protected FragmentTagArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navBack, ImageView navHome, RecyclerView recyclerView, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navHome = navHome;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setTagViewModel(@Nullable TagArticlesViewModel viewModel);

  @Nullable
  public TagArticlesViewModel getTagViewModel() {
    // Returns null until setTagViewModel has been called.
    return mViewModel;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagArticlesBinding>inflateInternal(inflater, R.layout.fragment_tag_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller decides where to attach the returned root.
    return ViewDataBinding.<FragmentTagArticlesBinding>inflateInternal(inflater, R.layout.fragment_tag_articles, null, false, component);
  }

  public static FragmentTagArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast narrows the
    // result.
    return (FragmentTagArticlesBinding)bind(component, view, R.layout.fragment_tag_articles);
  }
}
