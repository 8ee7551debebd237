/*
 * Declares the binding for a timeline video row with a thumbnail. Eight views from
 * R.layout.item_timeline_video_with_thumbnail are held as public final fields. Four bindable
 * variables, an Article, an ArticleListener2 contract and two booleans, are held as protected
 * fields with public getters and abstract setters. A subclass supplies the setters and decides how
 * each variable reaches the views. Static factories inflate the layout or wrap an existing view,
 * and the shorter overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take it as Object.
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

public abstract class ItemTimelineVideoWithThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout length;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView recommendTag;

  @NonNull
  public final TextView smallRecommendTag;

  @NonNull
  public final TextView title;

  /**
   * The bindable fields start as null and false until their setters run; the getters return them
   * without side effects.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ArticleListener2 mContract;

  @Bindable
  protected boolean mHideTimestamp;

  @Bindable
  protected boolean mShowRecommendTag;

  /**
   * Each view is assigned once, in the order the subclass passes them; swapping two arguments of
   * the same type would compile but store the wrong view in a field.
   */
  protected ItemTimelineVideoWithThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView image, TextView info, LinearLayout length,
      ImageView recommendIcon, TextView recommendTag, TextView smallRecommendTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.info = info;
    this.length = length;
    this.recommendIcon = recommendIcon;
    this.recommendTag = recommendTag;
    this.smallRecommendTag = smallRecommendTag;
    this.title = title;
  }

  /**
   * Marked Nullable, so passing null is allowed for clearing the article.
   */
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

  public abstract void setHideTimestamp(boolean hideTimestamp);

  public boolean getHideTimestamp() {
    return mHideTimestamp;
  }

  public abstract void setShowRecommendTag(boolean showRecommendTag);

  public boolean getShowRecommendTag() {
    return mShowRecommendTag;
  }

  @NonNull
  public static ItemTimelineVideoWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineVideoWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimelineVideoWithThumbnailBinding)ViewDataBinding.<ItemTimelineVideoWithThumbnailBinding>inflateInternal(inflater, R.layout.item_timeline_video_with_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineVideoWithThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineVideoWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return (ItemTimelineVideoWithThumbnailBinding)ViewDataBinding.<ItemTimelineVideoWithThumbnailBinding>inflateInternal(inflater, R.layout.item_timeline_video_with_thumbnail, null, false, component);
  }

  public static ItemTimelineVideoWithThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimelineVideoWithThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (ItemTimelineVideoWithThumbnailBinding)bind(component, view, R.layout.item_timeline_video_with_thumbnail);
  }
}
