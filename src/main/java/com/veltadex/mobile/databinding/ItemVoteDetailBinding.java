/*
 * Holds typed references to the views of the item_vote_detail layout and the Vote shown in them,
 * and builds these binding objects from that layout. The inflate overloads create the views from
 * R.layout.item_vote_detail, and bind wraps a view that was already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. The view
 * fields are set once in the constructor and are final; only mVote changes, through a subclass's
 * setVote.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Vote;

public abstract class ItemVoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final TextView relativeArticle;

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
   * Null until setVote runs; getVote returns it exactly as stored.
   */
  @Bindable
  protected Vote mVote;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass the views in this
   * parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, LinearLayout choiceContainer, TextView description, View divider,
      TextView duration, ImageView image, View imageMask, TextView participantCount,
      TextView relativeArticle, TextView showAll, TextView title, ImageView user1, ImageView user2,
      ImageView user3, TextView viewAll,
      com.google.android.flexbox.FlexboxLayout descriptionImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.choiceContainer = choiceContainer;
    this.description = description;
    this.divider = divider;
    this.duration = duration;
    this.image = image;
    this.imageMask = imageMask;
    this.participantCount = participantCount;
    this.relativeArticle = relativeArticle;
    this.showAll = showAll;
    this.title = title;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.viewAll = viewAll;
    this.descriptionImageContainer = descriptionImageContainer;
  }

  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  @NonNull
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: root supplies layout parameters, and attachToRoot decides
    // whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteDetailBinding>inflateInternal(inflater, R.layout.item_vote_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and carries no layout parameters from a
    // container.
    return ViewDataBinding.<ItemVoteDetailBinding>inflateInternal(inflater, R.layout.item_vote_detail, null, false, component);
  }

  @NonNull
  public static ItemVoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_vote_detail.
    return (ItemVoteDetailBinding)bind(component, view, R.layout.item_vote_detail);
  }
}
