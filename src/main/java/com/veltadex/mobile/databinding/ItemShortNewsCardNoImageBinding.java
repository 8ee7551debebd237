/*
 * Declares the view references of the item_short_news_card_no_image layout and two bindable
 * variables, an Article item and a ShortNewsContract. Static factories inflate or attach that
 * layout and return its binding. The subclass supplies setItem and setViewModel, and getItem and
 * getViewModel return what those setters last stored in mItem and mViewModel.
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

public abstract class ItemShortNewsCardNoImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so only View methods are reachable through divider and dividerVertical
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView sourceAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @Bindable
  protected Article mItem;

  @Bindable
  protected ShortNewsContract mViewModel;

  /**
   * Takes eleven views in declaration order and stores each one in its matching final field, after
   * ViewDataBinding has been set up with the root and local field count.
   */
  protected ItemShortNewsCardNoImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, View divider, View dividerVertical,
      LottieAnimationView loadingView, TextView likeCount, ImageView cover, ImageView sourceAvatar,
      TextView time, TextView title, TextView titleLeft, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.loadingView = loadingView;
    this.likeCount = likeCount;
    this.cover = cover;
    this.sourceAvatar = sourceAvatar;
    this.time = time;
    this.title = title;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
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
  public static ItemShortNewsCardNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_short_news_card_no_image; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShortNewsCardNoImageBinding>inflateInternal(inflater, R.layout.item_short_news_card_no_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortNewsCardNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemShortNewsCardNoImageBinding>inflateInternal(inflater, R.layout.item_short_news_card_no_image, null, false, component);
  }

  @NonNull
  public static ItemShortNewsCardNoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShortNewsCardNoImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one, and casts the
    // result to this binding type.
    return (ItemShortNewsCardNoImageBinding)bind(component, view, R.layout.item_short_news_card_no_image);
  }
}
