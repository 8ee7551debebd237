/*
 * Holds the views of the card pager timeline row, a recycler view and a tab strip inside a
 * nested-scroll host, and provides the ways to create that binding. Every inflate overload ends in
 * inflateInternal for R.layout.item_timeline_card_pager. bind wraps an existing view of that
 * layout, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public abstract class ItemTimelineCardPagerBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * There are no bindable variables; the three views come in already found and are stored as final
   * fields.
   */
  protected ItemTimelineCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost host, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemTimelineCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the new view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_card_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineCardPagerBinding>inflateInternal(inflater, R.layout.item_timeline_card_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_card_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineCardPagerBinding>inflateInternal(inflater, R.layout.item_timeline_card_pager, null, false, component);
  }

  public static ItemTimelineCardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTimelineCardPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view, and the cast
    // assumes it is this type.
    return (ItemTimelineCardPagerBinding)bind(component, view, R.layout.item_timeline_card_pager);
  }
}
