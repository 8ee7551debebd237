/*
 * Declares the view fields and the Vote variable for the item_timeline_vote layout, plus static
 * factories that inflate that layout or bind an existing view of it. The view fields are final and
 * marked non-null, and they are filled once from the constructor arguments.
 * ItemTimelineVoteBindingImpl supplies those views from its mapped slot array and implements
 * setVote. Callers get an instance from inflate or bind and then set a Vote on it.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Vote;

public abstract class ItemTimelineVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final View labelArea;

  @NonNull
  public final Group labelGroup;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final View refreshArea;

  @NonNull
  public final Group refreshGroup;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final LinearLayout showAll;

  @NonNull
  public final ImageView showAllIcon;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleRegion;

  @NonNull
  public final View wholeRegion;

  /**
   * The Vote most recently stored by setVote. getVote returns it, and it may be null.
   */
  @Bindable
  protected Vote mVote;

  /**
   * Views arrive in the same order as the field declarations. The local field count tells the base
   * class how many observed fields it tracks.
   */
  protected ItemTimelineVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, Barrier actionBarrier, LinearLayout choiceContainer, TextView commentCount,
      ImageView commentIcon, View divider, TextView duration, ImageView icon, ImageView indicator,
      TextView label, View labelArea, Group labelGroup, TextView likeCount, ImageView likeIcon,
      TextView participantCount, View refreshArea, Group refreshGroup, ImageView refreshIcon,
      TextView refreshText, LinearLayout showAll, ImageView showAllIcon, TextView showAllText,
      TextView title, View titleRegion, View wholeRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionBarrier = actionBarrier;
    this.choiceContainer = choiceContainer;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.divider = divider;
    this.duration = duration;
    this.icon = icon;
    this.indicator = indicator;
    this.label = label;
    this.labelArea = labelArea;
    this.labelGroup = labelGroup;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.participantCount = participantCount;
    this.refreshArea = refreshArea;
    this.refreshGroup = refreshGroup;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.showAll = showAll;
    this.showAllIcon = showAllIcon;
    this.showAllText = showAllText;
    this.title = title;
    this.titleRegion = titleRegion;
    this.wholeRegion = wholeRegion;
  }

  /**
   * The implementation stores the vote, marks it dirty and requests a rebind, so the views change
   * in a later executeBindings pass, not during this call.
   */
  public abstract void setVote(@Nullable Vote vote);

  /**
   * Returns the stored vote, or null if none has been set.
   */
  @Nullable
  public Vote getVote() {
    return mVote;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemTimelineVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteBinding>inflateInternal(inflater, R.layout.item_timeline_vote, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout params are applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTimelineVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteBinding>inflateInternal(inflater, R.layout.item_timeline_vote, null, false, component);
  }

  /**
   * The view must be the root of an item_timeline_vote layout, because the lookup result is cast
   * to this type.
   */
  public static ItemTimelineVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding by the layout id and casts it to this type.
   */
  @Deprecated
  public static ItemTimelineVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineVoteBinding)bind(component, view, R.layout.item_timeline_vote);
  }
}
