/*
 * Declares the typed handle for the item_article_with_header_image layout. It holds ten views,
 * three bindable variables and static factories that inflate or wrap that layout. The variables
 * are an Article, an ArticleListener2 handler and a flag that decides whether the recommend tag
 * may show. ItemArticleWithHeaderImageBindingImpl implements the setters and turns these variables
 * into view contents.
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
import app.model.Article;
import app.model.ArticleListener2;

public abstract class ItemArticleWithHeaderImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView recommendTag;

  @NonNull
  public final TextView title;

  /**
   * Holds the last article passed to setArticle and is null until one is set. The implementation
   * reads it for every text and for the click callback.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Holds the handler that receives the article when the row's root view is tapped. While it is
   * null, taps do nothing.
   */
  @Bindable
  protected ArticleListener2 mContract;

  /**
   * Defaults to false, so the recommend tag group stays hidden until setShowRecommendTag(true) is
   * called. Even then it shows only if the article's recommend tag is non-empty.
   */
  @Bindable
  protected boolean mShowRecommendTag;

  /**
   * The views arrive in this exact parameter order. The implementation takes each from a fixed
   * slot of its bindings array, so reordering must be matched there.
   */
  protected ItemArticleWithHeaderImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, ImageView commentIcon, View divider,
      ImageView image, TextView info, TextView likeCount, ImageView likeIcon,
      ImageView recommendIcon, TextView recommendTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.divider = divider;
    this.image = image;
    this.info = info;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.recommendIcon = recommendIcon;
    this.recommendTag = recommendTag;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setContract(@Nullable ArticleListener2 contract);

  @Nullable
  public ArticleListener2 getContract() {
    return mContract;
  }

  /**
   * A primitive boolean. Passing it through setVariable as a boxed null is the case the
   * implementation's existing comment describes.
   */
  public abstract void setShowRecommendTag(boolean showRecommendTag);

  public boolean getShowRecommendTag() {
    return mShowRecommendTag;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, as it does for LayoutInflater.
   */
  @NonNull
  public static ItemArticleWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, both loading
   * R.layout.item_article_with_header_image.
   */
  @Deprecated
  @NonNull
  public static ItemArticleWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleWithHeaderImageBinding>inflateInternal(inflater, R.layout.item_article_with_header_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemArticleWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleWithHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleWithHeaderImageBinding>inflateInternal(inflater, R.layout.item_article_with_header_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_article_with_header_image instead of inflating a new
   * one. The cast assumes that the layout id maps to this binding type.
   */
  public static ItemArticleWithHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleWithHeaderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleWithHeaderImageBinding)bind(component, view, R.layout.item_article_with_header_image);
  }
}
