/*
 * Declares the views and the two bindable variables of the search layout, a NavController and a
 * SearchViewModel, along with the static factories that inflate or bind it. The constructor
 * receives each view already looked up by the concrete binding and stores it in a public final
 * field. The two variables sit in protected fields that only the abstract setters, supplied by a
 * subclass, assign. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  /**
   * The included placeholder layout's own binding, not a plain view.
   */
  @NonNull
  public final app.binding.LoadingBinding emptyState;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View searchBarLayout;

  @NonNull
  public final Barrier searchBarBarrier;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected NavController mNavController;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observed-field slots the subclass
   * may use.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView clear, app.binding.LoadingBinding emptyState,
      LinearLayout suggestionContainer, ImageView iconView, TextView filterText, RecyclerView resultList,
      ConstraintLayout rootView, View searchBarLayout, Barrier searchBarBarrier,
      EditText searchEditText, ImageView searchIcon, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clear = clear;
    this.emptyState = emptyState;
    this.suggestionContainer = suggestionContainer;
    this.iconView = iconView;
    this.filterText = filterText;
    this.resultList = resultList;
    this.rootView = rootView;
    this.searchBarLayout = searchBarLayout;
    this.searchBarBarrier = searchBarBarrier;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.footerDivider = footerDivider;
  }

  /**
   * The concrete binding supplies the setter so it can mark its dirty state and schedule a rebind;
   * the getter only returns the stored field.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_search under root, with attachToRoot following the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
