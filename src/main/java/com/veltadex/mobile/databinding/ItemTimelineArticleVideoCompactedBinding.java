/*
 * Declares the view references and four bindable variables of the compact video timeline item,
 * whose views include an ExoPlayer PlayerView and a duration TextView. Its variables mirror those
 * of the full video item, but Article and the click receiver come from app.model, and the receiver
 * is an ArticleListener2 kept under the name contract. Setters are abstract; getters read the
 * protected fields, so they only reflect values a subclass setter has stored. The static factories
 * inflate or bind item_timeline_article_video_compacted, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltadex.mobile.R;
import app.model.Article;
import app.model.ArticleListener2;

public abstract class ItemTimelineArticleVideoCompactedBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout length;

  /**
   * Exposed as it is; no method of this class attaches a player to it.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final TextView recommendTag;

  @NonNull
  public final TextView title;

  /**
   * This is app.model.Article, a different import from the Article used by the full video binding.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Named contract, but typed ArticleListener2; setContract and getContract use that same type.
   */
  @Bindable
  protected ArticleListener2 mContract;

  @Bindable
  protected boolean mHideTimestamp;

  @Bindable
  protected boolean mShowRecommendTag;

  /**
   * Arguments are positional; duration, info, recommendTag and title are all TextView, so swapping
   * them still compiles but fills the wrong fields.
   */
  protected ItemTimelineArticleVideoCompactedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView duration, ImageView image, TextView info,
      LinearLayout length, PlayerView player, TextView recommendTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.duration = duration;
    this.image = image;
    this.info = info;
    this.length = length;
    this.player = player;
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

  public abstract void setHideTimestamp(boolean hideTimestamp);

  public boolean getHideTimestamp() {
    return mHideTimestamp;
  }

  public abstract void setShowRecommendTag(boolean showRecommendTag);

  public boolean getShowRecommendTag() {
    return mShowRecommendTag;
  }

  @NonNull
  public static ItemTimelineArticleVideoCompactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleVideoCompactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTimelineArticleVideoCompactedBinding>inflateInternal(inflater, R.layout.item_timeline_article_video_compacted, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineArticleVideoCompactedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleVideoCompactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineArticleVideoCompactedBinding>inflateInternal(inflater, R.layout.item_timeline_article_video_compacted, null, false, component);
  }

  public static ItemTimelineArticleVideoCompactedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineArticleVideoCompactedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the compact video layout.
    return (ItemTimelineArticleVideoCompactedBinding)bind(component, view, R.layout.item_timeline_article_video_compacted);
  }
}
