/*
 * Declares the timeline screen's typed views and one bindable TimelineViewModel. The views are an
 * included loading binding used as the error state, the list, a SmartRefreshLayout and the content
 * ConstraintLayout. setViewModel is abstract, so the concrete subclass decides what a new value
 * triggers, and getViewModel returns null until it is called. Every inflate and bind overload
 * resolves to R.layout.fragment_timeline, and the shorter ones supply the default binding
 * component.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.timeline.TimelineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; reach its views through that
   * binding's own fields or root.
   */
  @NonNull
  public final app.binding.LoadingBinding errorState;

  @NonNull
  public final RecyclerView timelineList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * Subclasses pass in the views found in the inflated layout along with their own local field
   * count.
   */
  protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.binding.LoadingBinding errorState, RecyclerView timelineList,
      SmartRefreshLayout refreshLayout, ConstraintLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.timelineList = timelineList;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the layout is inflated without a
    // parent.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where to place the
    // returned root.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimelineBinding)bind(component, view, R.layout.fragment_timeline);
  }
}
