/*
 * Declares the typed view holder for the timeline article card. It exposes the image and title
 * views and a bindable Article, and offers static factories for
 * R.layout.layout_timeline_card_article. The overloads without a component supply
 * DataBindingUtil's default component; the deprecated overloads call
 * ViewDataBinding.inflateInternal or bind directly. The subclass implements setArticle, which
 * records a dirty bit and schedules the rebind that copies the article's fields into the views.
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

public abstract class LayoutTimelineCardArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected Article mArticle;

  protected LayoutTimelineCardArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static LayoutTimelineCardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineCardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimelineCardArticleBinding>inflateInternal(inflater, R.layout.layout_timeline_card_article, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimelineCardArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineCardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, to be added by the caller.
    return ViewDataBinding.<LayoutTimelineCardArticleBinding>inflateInternal(inflater, R.layout.layout_timeline_card_article, null, false, component);
  }

  public static LayoutTimelineCardArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimelineCardArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_timeline_card_article; any other binding type
    // would throw ClassCastException.
    return (LayoutTimelineCardArticleBinding)bind(component, view, R.layout.layout_timeline_card_article);
  }
}
