/*
 * Declares the bound views and two bindable variables, an image URL and a padding flag, for the
 * item_ad_banner_image layout, plus static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, so the data binding library picks the concrete subclass. The setters are abstract;
 * the subclass implements them and the binding pass that reacts to them.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Views are exposed as final fields so callers reach them directly without a lookup; the two
 * variables are written only through the abstract setters, which in the concrete class also
 * schedule a rebind.
 */
public abstract class ItemAdBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final Group divider;

  @NonNull
  public final View dividerImpl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space topSpace;

  /**
   * Last value passed to setImageUrl; null until it is set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Boxed so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mHasPadding;

  protected ItemAdBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group divider, View dividerImpl, ImageView image, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerImpl = dividerImpl;
    this.image = image;
    this.topSpace = topSpace;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setHasPadding(@Nullable Boolean hasPadding);

  @Nullable
  public Boolean getHasPadding() {
    return mHasPadding;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller adds the returned root
   * to a parent itself.
   */
  @NonNull
  public static ItemAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdBannerImageBinding>inflateInternal(inflater, R.layout.item_ad_banner_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied to the root.
   */
  @NonNull
  public static ItemAdBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdBannerImageBinding>inflateInternal(inflater, R.layout.item_ad_banner_image, null, false, component);
  }

  /**
   * The view must be the root of an item_ad_banner_image layout.
   */
  public static ItemAdBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdBannerImageBinding)bind(component, view, R.layout.item_ad_banner_image);
  }
}
