/*
 * Declares the views and the bindable ArticleTag of the tag-detail header, plus static methods
 * that inflate or bind R.layout.header_tag_detail through ViewDataBinding, while a subclass
 * supplies setTag and the update logic.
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
import app.model.ArticleTag;

public abstract class HeaderTagDetailBinding extends ViewDataBinding {
  /**
   * Current tag, written by the subclass's setTag and returned unchanged by getTag.
   */
  @Bindable
  protected ArticleTag mTag;

  public final ImageView background;

  public final TextView count;

  public final TextView introduction;

  public final TextView name;

  /**
   * Views arrive already cast from the subclass's mapped bindings array.
   */
  protected HeaderTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView count, TextView introduction, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.count = count;
    this.introduction = introduction;
    this.name = name;
  }

  /**
   * Takes an ArticleTag model; it sets no view's tag.
   */
  public abstract void setTag(@Nullable ArticleTag tag);

  @Nullable
  public ArticleTag getTag() {
    return mTag;
  }

  @NonNull
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<HeaderTagDetailBinding>inflateInternal(inflater, R.layout.header_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HeaderTagDetailBinding>inflateInternal(inflater, R.layout.header_tag_detail, null, false, component);
  }

  public static HeaderTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from header_tag_detail.
    return (HeaderTagDetailBinding)bind(component, view, R.layout.header_tag_detail);
  }
}
