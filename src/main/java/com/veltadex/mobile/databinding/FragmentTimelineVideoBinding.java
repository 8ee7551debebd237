/*
 * Declares the views and the view-model variable of fragment_timeline_video: a RecyclerView and a
 * SmartRefreshLayout. The static inflate and bind methods build instances for that layout, and
 * subclasses supply setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.timeline.TimelineVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTimelineVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TimelineVideoViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the inflated tree. The local field count tells the
   * base class how many observable fields it tracks.
   */
  protected FragmentTimelineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TimelineVideoViewModel viewModel);

  @Nullable
  public TimelineVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload with a component parameter does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_timeline_video and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTimelineVideoBinding>inflateInternal(inflater, R.layout.fragment_timeline_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentTimelineVideoBinding>inflateInternal(inflater, R.layout.fragment_timeline_video, null, false, component);
  }

  @NonNull
  public static FragmentTimelineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view's layout is
    // fragment_timeline_video.
    return (FragmentTimelineVideoBinding)bind(component, view, R.layout.fragment_timeline_video);
  }
}
