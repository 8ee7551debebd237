/*
 * Declares the view fields and bindable variables for the columned reply item, together with the
 * factory methods that create a binding for its layout. The constructor stores views already
 * located by the concrete binding. The abstract setters leave change tracking to that subclass,
 * and the getters return whatever value was last stored. inflate builds a new view tree from
 * item_article_reply_columned, while bind wraps a view that already has that layout.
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

import com.veltadex.mobile.R;
import app.model.Comment;
import app.model.CommentActions;

public abstract class ItemArticleReplyColumnedBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView avatarBackground;

  @NonNull
  public final android.widget.TextView commentCount;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView likeAnimation;

  @NonNull
  public final android.widget.TextView likeCount;

  @NonNull
  public final android.widget.ImageView more;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView reply;

  @NonNull
  public final android.widget.TextView replyTo;

  @NonNull
  public final android.widget.ImageView replyToIndicator;

  @NonNull
  public final android.widget.TextView time;

  /**
   * The bindable fields are written by the concrete setters, which then mark a dirty bit and
   * request a rebind; the getters here only read them back.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected CommentActions mContract;

  /**
   * Both ints stay 0 until set. In ItemArticleReplyColumnedBindingImpl, mColorRes goes to the
   * avatar background tint and mVisibilityState is applied as the name's text color.
   */
  @Bindable
  protected int mColorRes;

  @Bindable
  protected int mVisibilityState;

  protected ItemArticleReplyColumnedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView avatarBackground,
      android.widget.TextView commentCount, android.widget.TextView content, android.view.View divider,
      com.airbnb.lottie.LottieAnimationView likeAnimation, android.widget.TextView likeCount,
      android.widget.ImageView more, android.widget.TextView name, android.widget.ImageView reply,
      android.widget.TextView replyTo, android.widget.ImageView replyToIndicator,
      android.widget.TextView time) {
    // _localFieldCount is the number of observable fields the binding watches; the columned
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBackground = avatarBackground;
    this.commentCount = commentCount;
    this.content = content;
    this.divider = divider;
    this.likeAnimation = likeAnimation;
    this.likeCount = likeCount;
    this.more = more;
    this.name = name;
    this.reply = reply;
    this.replyTo = replyTo;
    this.replyToIndicator = replyToIndicator;
    this.time = time;
  }

  public abstract void setComment(@Nullable Comment Comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setContract(@Nullable CommentActions Contract);

  @Nullable
  public CommentActions getContract() {
    return mContract;
  }

  public abstract void setColorRes(int colorRes);

  public int getColorRes() {
    return mColorRes;
  }

  public abstract void setVisibilityState(int visibilityState);

  public int getVisibilityState() {
    return mVisibilityState;
  }

  @NonNull
  public static ItemArticleReplyColumnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the layout params and becomes the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReplyColumnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built, so the returned binding's view fields match
    // item_article_reply_columned.
    return ViewDataBinding.<ItemArticleReplyColumnedBinding>inflateInternal(inflater, R.layout.item_article_reply_columned, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleReplyColumnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReplyColumnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemArticleReplyColumnedBinding>inflateInternal(inflater, R.layout.item_article_reply_columned, null, false, component);
  }

  public static ItemArticleReplyColumnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleReplyColumnedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_article_reply_columned; the cast assumes that the
    // binding created for this layout is of this type.
    return (ItemArticleReplyColumnedBinding)bind(component, view, R.layout.item_article_reply_columned);
  }
}
