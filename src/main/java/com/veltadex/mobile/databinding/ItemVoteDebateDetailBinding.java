/*
 * Holds typed references to every view of the item_vote_debate_detail layout, plus the Vote they
 * show, and creates these binding objects. The constructor takes each view as a separate argument
 * and keeps it in a final field, so a subclass must pass the views in the declared order. The
 * inflate overloads build the views from the layout resource, and bind wraps a view that already
 * exists. All of them end in ViewDataBinding with the same layout id. Storing a vote and pushing
 * it onto the views is left to setVote in ItemVoteDebateDetailBindingImpl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Vote;

public abstract class ItemVoteDebateDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View choiceArea;

  @NonNull
  public final ImageView debateLeftImage;

  @NonNull
  public final ImageView debateRightImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerAnchor;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView guide;

  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guideIndicator;

  @NonNull
  public final TextView guideOk;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final View imageMask;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final TextView leftPercent;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final TextView relativeArticle;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final TextView rightPercent;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ImageView user3;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout descriptionImageContainer;

  /**
   * Last vote handed to setVote, null until then; ItemVoteDebateDetailBindingImpl reads it during
   * its binding pass, and getVote returns it as stored.
   */
  @Bindable
  protected Vote mVote;

  /**
   * Each argument lands in the field of the same name, so a subclass decides which bindings-array
   * slot becomes which view and must keep its argument order in step with this list.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding can track.
   */
  protected ItemVoteDebateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, Guideline centerGuideline, View choiceArea, ImageView debateLeftImage,
      ImageView debateRightImage, TextView description, View divider, Barrier dividerAnchor,
      TextView duration, TextView guide, ConstraintLayout guideContainer, ImageView guideIndicator,
      TextView guideOk, TextView guideText, ImageView image, LinearLayout imageContainer,
      View imageMask, View leftBackground, TextView leftPercent, TextView leftText,
      TextView participantCount, TextView relativeArticle, View rightBackground,
      TextView rightPercent, TextView rightText, ConstraintLayout rootView, TextView showAll,
      TextView title, ImageView user1, ImageView user2, ImageView user3, TextView viewAll,
      com.google.android.flexbox.FlexboxLayout descriptionImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.centerGuideline = centerGuideline;
    this.choiceArea = choiceArea;
    this.debateLeftImage = debateLeftImage;
    this.debateRightImage = debateRightImage;
    this.description = description;
    this.divider = divider;
    this.dividerAnchor = dividerAnchor;
    this.duration = duration;
    this.guide = guide;
    this.guideContainer = guideContainer;
    this.guideIndicator = guideIndicator;
    this.guideOk = guideOk;
    this.guideText = guideText;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageMask = imageMask;
    this.leftBackground = leftBackground;
    this.leftPercent = leftPercent;
    this.leftText = leftText;
    this.participantCount = participantCount;
    this.relativeArticle = relativeArticle;
    this.rightBackground = rightBackground;
    this.rightPercent = rightPercent;
    this.rightText = rightText;
    this.rootView = rootView;
    this.showAll = showAll;
    this.title = title;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.viewAll = viewAll;
    this.descriptionImageContainer = descriptionImageContainer;
  }

  /**
   * Abstract so that the implementing class can mark the change and request a rebind as well as
   * storing mVote.
   */
  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  @NonNull
  public static ItemVoteDebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has registered one,
    // into the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: root supplies layout parameters, and when attachToRoot is
    // true the new view is also added to root.
    return ViewDataBinding.<ItemVoteDebateDetailBinding>inflateInternal(inflater, R.layout.item_vote_debate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteDebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and carries no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<ItemVoteDebateDetailBinding>inflateInternal(inflater, R.layout.item_vote_debate_detail, null, false, component);
  }

  @NonNull
  public static ItemVoteDebateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDebateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_vote_debate_detail, since the
    // layout id selects which binding class is built.
    return (ItemVoteDebateDetailBinding)bind(component, view, R.layout.item_vote_debate_detail);
  }
}
