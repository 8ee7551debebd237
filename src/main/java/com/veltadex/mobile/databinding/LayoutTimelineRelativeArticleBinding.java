/*
 * Declares the row binding for layout_timeline_relative_article: a title view plus two bindable
 * variables, the article and the TimelineActions receiver, each with a getter and an abstract
 * setter. Static factories inflate the layout or attach to an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The subclass setters mark dirty bits and request a
 * rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Article;
import com.veltadex.mobile.ui.timeline.TimelineActions;

/**
 * Typed view holder for layout_timeline_relative_article. It binds an Article for display and a
 * TimelineActions that receives clicks.
 */
public abstract class LayoutTimelineRelativeArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected TimelineActions mTimeline;

  protected LayoutTimelineRelativeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * The parameter is named contract but sets the timeline variable, which has the variable id 16
   * in setVariable.
   */
  public abstract void setTimeline(@Nullable TimelineActions contract);

  @Nullable
  public TimelineActions getTimeline() {
    return mTimeline;
  }

  @NonNull
  public static LayoutTimelineRelativeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineRelativeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimelineRelativeArticleBinding>inflateInternal(inflater, R.layout.layout_timeline_relative_article, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimelineRelativeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineRelativeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, to be added by the caller.
    return ViewDataBinding.<LayoutTimelineRelativeArticleBinding>inflateInternal(inflater, R.layout.layout_timeline_relative_article, null, false, component);
  }

  public static LayoutTimelineRelativeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimelineRelativeArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_timeline_relative_article; any other binding type
    // would throw ClassCastException.
    return (LayoutTimelineRelativeArticleBinding)bind(component, view, R.layout.layout_timeline_relative_article);
  }
}
