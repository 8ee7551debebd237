/*
 * Declares the view references and four bindable variables of the video timeline item, plus static
 * factories that inflate or bind the item_timeline_article_video layout. The variables are an
 * Article, an ArticleContract that receives clicks, and two flags: one hides the timestamp, the
 * other shows the recommendation tag. The setters are abstract, and the getters here only read the
 * protected fields that a subclass setter stores. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.veltadex.mobile.ui.model.Article;
import com.veltadex.mobile.ui.model.ArticleContract;

public abstract class ItemTimelineArticleVideoBinding extends ViewDataBinding {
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
   * A container only; the displayed duration text sits in a separate TextView held by the
   * subclass.
   */
  @NonNull
  public final LinearLayout length;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  /**
   * The subclass tints it with the hint color for read articles and the secondary color otherwise,
   * on API 21 and later only.
   */
  @NonNull
  public final ImageView recommendIcon;

  /**
   * Its text and color follow the article and its read state and are reset whenever the article
   * changes.
   */
  @NonNull
  public final TextView recommendTag;

  @NonNull
  public final TextView title;

  /**
   * May be null; the subclass then sets null texts, counts of "0" and unread colors.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Read when a click happens rather than during binding, so replacing it redirects the next click
   * without any view changing.
   */
  @Bindable
  protected ArticleContract mContract;

  /**
   * Passed only to the info line's adapter, together with the article.
   */
  @Bindable
  protected boolean mHideTimestamp;

  /**
   * Only when this is true and the article's recommend tag is non-empty does the subclass make the
   * tag group visible.
   */
  @Bindable
  protected boolean mShowRecommendTag;

  /**
   * Arguments are positional; commentCount, info, likeCount, recommendTag and title are all
   * TextView, so a caller passing them in another order compiles but fills the wrong fields.
   */
  protected ItemTimelineArticleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, ImageView commentIcon, View divider,
      ImageView image, TextView info, LinearLayout length, TextView likeCount, ImageView likeIcon,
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
    this.recommendIcon = recommendIcon;
    this.recommendTag = recommendTag;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setContract(@Nullable ArticleContract contract);

  @Nullable
  public ArticleContract getContract() {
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
  public static ItemTimelineArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineArticleVideoBinding>inflateInternal(inflater, R.layout.item_timeline_article_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineArticleVideoBinding>inflateInternal(inflater, R.layout.item_timeline_article_video, null, false, component);
  }

  public static ItemTimelineArticleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineArticleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the video item layout.
    return (ItemTimelineArticleVideoBinding)bind(component, view, R.layout.item_timeline_article_video);
  }
}
