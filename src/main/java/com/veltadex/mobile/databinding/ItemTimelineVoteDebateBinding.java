/*
 * Holds typed references to the views of the item_timeline_vote_debate layout and the Vote they
 * show, and provides the static entry points that build a binding, either by inflating that layout
 * or by binding a view that is already inflated. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding. The concrete subclass supplies setVote and the
 * code that copies Vote values into the views. This class only stores the views and returns the
 * current vote through getVote.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Vote;

/**
 * Abstract, so callers work against the view fields and setVote while the subclass owns dirty
 * tracking and view updates. Every view field is final and is set once, by the constructor.
 */
public abstract class ItemTimelineVoteDebateBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final View choiceArea;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView debateLeftImage;

  @NonNull
  public final ImageView debateRightImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final View labelArea;

  @NonNull
  public final Group labelGroup;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final TextView leftPercent;

  @NonNull
  public final TextView leftText;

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
  public final View rightBackground;

  @NonNull
  public final TextView rightPercent;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleRegion;

  @NonNull
  public final View wholeRegion;

  @Bindable
  protected Vote mVote;

  /**
   * Receives views the subclass has already resolved and stores each one in its field.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected ItemTimelineVoteDebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, View choiceArea, TextView commentCount, ImageView commentIcon,
      ImageView debateLeftImage, ImageView debateRightImage, View divider, TextView duration,
      ImageView icon, LinearLayout imageContainer, ImageView indicator, TextView label,
      View labelArea, Group labelGroup, View leftBackground, TextView leftPercent,
      TextView leftText, TextView participantCount, View refreshArea, Group refreshGroup,
      ImageView refreshIcon, TextView refreshText, View rightBackground, TextView rightPercent,
      TextView rightText, ConstraintLayout rootView, TextView title, View titleRegion,
      View wholeRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.choiceArea = choiceArea;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.debateLeftImage = debateLeftImage;
    this.debateRightImage = debateRightImage;
    this.divider = divider;
    this.duration = duration;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.indicator = indicator;
    this.label = label;
    this.labelArea = labelArea;
    this.labelGroup = labelGroup;
    this.leftBackground = leftBackground;
    this.leftPercent = leftPercent;
    this.leftText = leftText;
    this.participantCount = participantCount;
    this.refreshArea = refreshArea;
    this.refreshGroup = refreshGroup;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.rightBackground = rightBackground;
    this.rightPercent = rightPercent;
    this.rightText = rightText;
    this.rootView = rootView;
    this.title = title;
    this.titleRegion = titleRegion;
    this.wholeRegion = wholeRegion;
  }

  /**
   * The subclass implements this, and along with storing the vote it marks the binding dirty and
   * schedules a rebind. Assigning mVote directly would skip both steps, so the views would not
   * update.
   */
  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  /**
   * Inflates item_timeline_vote_debate using the default component. When attachToRoot is false,
   * root only supplies layout parameters, as with LayoutInflater, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemTimelineVoteDebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteDebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component. It passes the layout id so
    // that ViewDataBinding creates the binding that matches this layout.
    return ViewDataBinding.<ItemTimelineVoteDebateBinding>inflateInternal(inflater, R.layout.item_timeline_vote_debate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() into a
   * view hierarchy itself.
   */
  @NonNull
  public static ItemTimelineVoteDebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineVoteDebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineVoteDebateBinding>inflateInternal(inflater, R.layout.item_timeline_vote_debate, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_timeline_vote_debate, using the default component,
   * instead of inflating a new one.
   */
  public static ItemTimelineVoteDebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineVoteDebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineVoteDebateBinding)bind(component, view, R.layout.item_timeline_vote_debate);
  }
}
