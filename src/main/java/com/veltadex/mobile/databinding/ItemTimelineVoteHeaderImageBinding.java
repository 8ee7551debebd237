/*
 * Holds typed references to the views of the item_timeline_vote_header_image layout and the
 * com.veltadex.mobile.ui.model.Vote they display, and provides the static inflate and bind entry
 * points for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those pass the layout id
 * to ViewDataBinding so the matching binding is created. The subclass implements setVote and
 * writes the vote's values into the views, and this class keeps the last vote in mVote for
 * getVote.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.Vote;

/**
 * Takes com.veltadex.mobile.ui.model.Vote, a different type from the app.model.Vote used by the
 * debate item binding, so callers need the matching model object for this layout.
 */
public abstract class ItemTimelineVoteHeaderImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views against the edge of the
   * views it references. It is held here like any other view.
   */
  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView participantCount;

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

  @Bindable
  protected Vote mVote;

  /**
   * Stores the views the subclass resolved from the inflated layout. The fields are final, so this
   * binding keeps referring to the same view instances for its whole lifetime.
   */
  protected ItemTimelineVoteHeaderImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, Barrier actionBarrier,
      LinearLayout choiceContainer, TextView commentCount, ImageView commentIcon,
      TextView duration, ImageView image, TextView likeCount, ImageView likeIcon,
      TextView participantCount, LinearLayout showAll, ImageView showAllIcon, TextView showAllText,
      TextView title, View titleRegion, View wholeRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionBarrier = actionBarrier;
    this.choiceContainer = choiceContainer;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.duration = duration;
    this.image = image;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.participantCount = participantCount;
    this.showAll = showAll;
    this.showAllIcon = showAllIcon;
    this.showAllText = showAllText;
    this.title = title;
    this.titleRegion = titleRegion;
    this.wholeRegion = wholeRegion;
  }

  /**
   * Abstract, so the subclass can mark the binding dirty and schedule a rebind along with storing
   * the vote.
   */
  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemTimelineVoteHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. It passes this layout's id so
    // ViewDataBinding creates the binding for item_timeline_vote_header_image.
    return ViewDataBinding.<ItemTimelineVoteHeaderImageBinding>inflateInternal(inflater, R.layout.item_timeline_vote_header_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineVoteHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place binding.getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteHeaderImageBinding>inflateInternal(inflater, R.layout.item_timeline_vote_header_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_timeline_vote_header_image, using the default
   * component, instead of inflating a new one.
   */
  public static ItemTimelineVoteHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineVoteHeaderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTimelineVoteHeaderImageBinding)bind(component, view, R.layout.item_timeline_vote_header_image);
  }
}
