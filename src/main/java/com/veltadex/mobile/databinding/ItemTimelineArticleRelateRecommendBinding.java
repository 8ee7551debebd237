/*
 * Holds typed references to the views of the related-recommendation timeline item and offers
 * static factories that either inflate that layout or attach to an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_timeline_article_relate_recommend resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so callers only
 * read the three view fields.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemTimelineArticleRelateRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  protected ItemTimelineArticleRelateRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View divider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.label = label;
  }

  @NonNull
  public static ItemTimelineArticleRelateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleRelateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineArticleRelateRecommendBinding>inflateInternal(inflater, R.layout.item_timeline_article_relate_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineArticleRelateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineArticleRelateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent and is never
    // attached.
    return ViewDataBinding.<ItemTimelineArticleRelateRecommendBinding>inflateInternal(inflater, R.layout.item_timeline_article_relate_recommend, null, false, component);
  }

  public static ItemTimelineArticleRelateRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineArticleRelateRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; ViewDataBinding.bind picks the
    // binding class by the layout resource id.
    return (ItemTimelineArticleRelateRecommendBinding)bind(component, view, R.layout.item_timeline_article_relate_recommend);
  }
}
