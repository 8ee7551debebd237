/*
 * Declares the seven view references of the short news card and its two bindable variables, an
 * Article item and a ShortNewsContract. Static factories inflate or attach item_short_news_card
 * and return the binding. Subclasses implement setItem and setViewModel, and getItem and
 * getViewModel return the values those setters last stored.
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

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import app.model.Article;
import com.veltadex.mobile.ui.news.ShortNewsContract;

public abstract class ItemShortNewsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * A Lottie animation view; ItemShortNewsCardBindingImpl binds no data or listener to it or to
   * shareView.
   */
  @NonNull
  public final LottieAnimationView likeView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected Article mItem;

  /**
   * The subclass calls onArticleClicked on this value when the card is tapped, and does nothing
   * while it is null.
   */
  @Bindable
  protected ShortNewsContract mViewModel;

  /**
   * Views arrive in field order; the subclass picks each one from its own bindings slot before
   * passing it here.
   */
  protected ItemShortNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, LottieAnimationView likeView, TextView likeCount,
      ImageView shareView, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.likeView = likeView;
    this.likeCount = likeCount;
    this.shareView = shareView;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable Article article);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ShortNewsContract contract);

  @Nullable
  public ShortNewsContract getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent to the deprecated four-argument form.
   */
  @NonNull
  public static ItemShortNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortNewsCardBinding>inflateInternal(inflater, R.layout.item_short_news_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemShortNewsCardBinding>inflateInternal(inflater, R.layout.item_short_news_card, null, false, component);
  }

  @NonNull
  public static ItemShortNewsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view as the root of item_short_news_card instead of inflating a new one.
    return (ItemShortNewsCardBinding)bind(component, view, R.layout.item_short_news_card);
  }
}
