/*
 * Declares the view references and two bindable variables, a vote and a VoteActions contract, for
 * the item_timeline_vote_thumbnail layout, and leaves the setters to a subclass that marks them
 * dirty and rebinds. The static inflate and bind methods pass the layout resource to the
 * ViewDataBinding helpers, which build the concrete binding. The overloads without a component use
 * DataBindingUtil's default component. Each getter returns the last value set, which may be null.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Vote;
import app.model.VoteActions;

/**
 * The view fields are final, are assigned once by the constructor from the inflated layout, and
 * are read directly by callers.
 */
public abstract class ItemTimelineVoteThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass's binding pass and by its click callback; assign it only through setVote
   * so the dirty bit and rebind follow.
   */
  @Bindable
  protected Vote mVote;

  /**
   * The subclass draws no view from this value; it reads it only when the item is clicked.
   */
  @Bindable
  protected VoteActions mContract;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemTimelineVoteThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, ImageView cover, View divider, ImageView icon,
      TextView label, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cover = cover;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.status = status;
    this.title = title;
  }

  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  public abstract void setContract(@Nullable VoteActions contract);

  @Nullable
  public VoteActions getContract() {
    return mContract;
  }

  @NonNull
  public static ItemTimelineVoteThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteThumbnailBinding>inflateInternal(inflater, R.layout.item_timeline_vote_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineVoteThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteThumbnailBinding>inflateInternal(inflater, R.layout.item_timeline_vote_thumbnail, null, false, component);
  }

  /**
   * Expects a view inflated from item_timeline_vote_thumbnail; the result is cast to this type.
   */
  public static ItemTimelineVoteThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineVoteThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTimelineVoteThumbnailBinding)bind(component, view, R.layout.item_timeline_vote_thumbnail);
  }
}
