/*
 * Exposes eleven views of the fragment_advertisement layout as public final fields, among them two
 * ConstraintLayout Groups, a PlayerView and several image and text views. The constructor stores
 * the views a subclass passes in, after the superclass constructor has taken the binding
 * component, root and observed field count. The inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * call the binding library with R.layout.fragment_advertisement.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltadex.mobile.R;

public abstract class FragmentAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView thirdPartyLabel;

  @NonNull
  public final Group hintGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView roundedLogo;

  @NonNull
  public final TextView skip;

  @NonNull
  public final View skipBackground;

  @NonNull
  public final Group skipGroup;

  @NonNull
  public final LinearLayout textLogoContainer;

  @NonNull
  public final PlayerView video;

  /**
   * Views arrive in the fixed order the subclass passes them. Swapping two arguments of the same
   * type, such as the two Groups, would still compile but store the wrong view in each field.
   */
  protected FragmentAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View divider, TextView thirdPartyLabel, Group hintGroup, ImageView image,
      ImageView roundedLogo, TextView skip, View skipBackground, Group skipGroup,
      LinearLayout textLogoContainer, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.divider = divider;
    this.thirdPartyLabel = thirdPartyLabel;
    this.hintGroup = hintGroup;
    this.image = image;
    this.roundedLogo = roundedLogo;
    this.skip = skip;
    this.skipBackground = skipBackground;
    this.skipGroup = skipGroup;
    this.textLogoContainer = textLogoContainer;
    this.video = video;
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAdvertisementBinding)ViewDataBinding.<FragmentAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAdvertisementBinding)ViewDataBinding.<FragmentAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_advertisement, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_advertisement layout.
   */
  public static FragmentAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvertisementBinding)bind(component, view, R.layout.fragment_advertisement);
  }
}
