/*
 * Declares the typed handle for the short-news layout, which holds a SmartRefreshLayout, a
 * ViewPager2 and one bindable ShortNewsViewModel variable. Every inflate and bind factory resolves
 * to R.layout.fragment_short_news through ViewDataBinding. The abstract setViewModel leaves dirty
 * marking and rebinding to the subclass, while getViewModel only returns the stored field.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.news.ShortNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShortNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 newsPager;

  /**
   * Starts null; getViewModel returns the last value set, which may be null.
   */
  @Bindable
  protected ShortNewsViewModel mViewModel;

  /**
   * Stores the two views as given; the subclass passes the layout's root as refreshLayout, so that
   * field is also the root view.
   */
  protected FragmentShortNewsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 newsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.newsPager = newsPager;
  }

  public abstract void setViewModel(@Nullable ShortNewsViewModel viewModel);

  @Nullable
  public ShortNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShortNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a component are marked deprecated; the ones without a component pass
    // DataBindingUtil.getDefaultComponent() and end here.
    return ViewDataBinding.<FragmentShortNewsBinding>inflateInternal(inflater, R.layout.fragment_short_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShortNewsBinding>inflateInternal(inflater, R.layout.fragment_short_news, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_short_news layout for the result to be this
   * type.
   */
  public static FragmentShortNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortNewsBinding)bind(component, view, R.layout.fragment_short_news);
  }
}
