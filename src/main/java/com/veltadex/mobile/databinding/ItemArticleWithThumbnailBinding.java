/*
 * Declares the contract for a list row that shows an article with a cover image. It holds
 * references to twelve child views and four bindable variables, and offers static factories that
 * inflate or attach the item_article_with_thumbnail layout. Callers get an instance through
 * inflate or bind, then push data with the abstract setters. A concrete subclass implements those
 * setters to store the value and schedule a rebind. The getters only read back the last value a
 * setter stored.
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
import app.model.Article;
import app.model.ArticleListener2;

public abstract class ItemArticleWithThumbnailBinding extends ViewDataBinding {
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

  /**
   * Container whose visibility the subclass ties to whether the article is a video, so it is GONE
   * for every other type.
   */
  @NonNull
  public final LinearLayout length;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView officialTag;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView recommendTag;

  @NonNull
  public final TextView title;

  /**
   * Read together with the article when the info line is bound, so changing it alone refreshes
   * only that line.
   */
  @Bindable
  protected boolean mHideTimestamp;

  /**
   * When false, the subclass forces both the recommend tag group and the official tag to GONE,
   * whatever the article holds.
   */
  @Bindable
  protected boolean mShowRecommendTag;

  /**
   * Receives row clicks; the subclass reads it at click time rather than during a binding pass.
   */
  @Bindable
  protected ArticleListener2 mContract;

  @Bindable
  protected Article mArticle;

  /**
   * Views arrive in the fixed order in which the subclass pulls them out of its bindings array;
   * each one is assigned once here and never reassigned.
   */
  protected ItemArticleWithThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, ImageView commentIcon, View divider, ImageView image, TextView info,
      LinearLayout length, TextView likeCount, ImageView likeIcon, TextView officialTag,
      ImageView recommendIcon, TextView recommendTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.divider = divider;
    this.image = image;
    this.info = info;
    this.length = length;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.officialTag = officialTag;
    this.recommendIcon = recommendIcon;
    this.recommendTag = recommendTag;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the UI changes on the
   * next binding pass rather than inside this call.
   */
  public abstract void setHideTimestamp(boolean hideTimestamp);

  public boolean getHideTimestamp() {
    return mHideTimestamp;
  }

  public abstract void setShowRecommendTag(boolean showRecommendTag);

  public boolean getShowRecommendTag() {
    return mShowRecommendTag;
  }

  public abstract void setContract(ArticleListener2 contract);

  public ArticleListener2 getContract() {
    return mContract;
  }

  public abstract void setArticle(Article article);

  public Article getArticle() {
    return mArticle;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the row to root, while false only
   * uses root to build layout params.
   */
  @NonNull
  public static ItemArticleWithThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleWithThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleWithThumbnailBinding>inflateInternal(inflater, R.layout.item_article_with_thumbnail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemArticleWithThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleWithThumbnailBinding>inflateInternal(inflater, R.layout.item_article_with_thumbnail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemArticleWithThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleWithThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_article_with_thumbnail.
    return (ItemArticleWithThumbnailBinding)bind(component, view, R.layout.item_article_with_thumbnail);
  }
}
