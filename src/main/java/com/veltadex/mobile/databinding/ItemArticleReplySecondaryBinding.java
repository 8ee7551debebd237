/*
 * Declares the typed handle for the item_article_reply_secondary layout. It holds twelve views,
 * the Comment and CommentActions variables the layout binds, and static factories that inflate or
 * wrap that layout. ItemArticleReplySecondaryBindingImpl supplies the setters and the binding
 * logic. A caller gets an instance from inflate or bind, then passes a comment and an action
 * handler through setComment and setContract.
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

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import app.model.Comment;
import app.model.CommentActions;

public abstract class ItemArticleReplySecondaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final TextView replyTo;

  @NonNull
  public final ImageView replyToIndicator;

  @NonNull
  public final TextView time;

  /**
   * Holds the last comment passed to setComment and is null until one is set. The implementation
   * reads it both when binding the views and when a click arrives.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Holds the last action handler passed to setContract. While it is null, every click handler in
   * the implementation does nothing.
   */
  @Bindable
  protected CommentActions mContract;

  /**
   * Receives the views already found in the inflated tree, in exactly this parameter order. The
   * implementation passes each one from a fixed slot of its bindings array, so changing the order
   * here must be matched there.
   */
  protected ItemArticleReplySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView commentCount, TextView content, View divider,
      LottieAnimationView like, TextView likeCount, ImageView more, TextView name, ImageView reply,
      TextView replyTo, ImageView replyToIndicator, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.content = content;
    this.divider = divider;
    this.like = like;
    this.likeCount = likeCount;
    this.more = more;
    this.name = name;
    this.reply = reply;
    this.replyTo = replyTo;
    this.replyToIndicator = replyToIndicator;
    this.time = time;
  }

  /**
   * Left to the implementation, which stores the value, marks it dirty and schedules a rebind
   * instead of updating views at once.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setContract(@Nullable CommentActions contract);

  @Nullable
  public CommentActions getContract() {
    return mContract;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, as it does for LayoutInflater.
   */
  @NonNull
  public static ItemArticleReplySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, both loading
   * R.layout.item_article_reply_secondary.
   */
  @Deprecated
  @NonNull
  public static ItemArticleReplySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleReplySecondaryBinding>inflateInternal(inflater, R.layout.item_article_reply_secondary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemArticleReplySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleReplySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleReplySecondaryBinding>inflateInternal(inflater, R.layout.item_article_reply_secondary, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_article_reply_secondary instead of inflating a new
   * one. The cast assumes that the layout id maps to this binding type.
   */
  public static ItemArticleReplySecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleReplySecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleReplySecondaryBinding)bind(component, view, R.layout.item_article_reply_secondary);
  }
}
