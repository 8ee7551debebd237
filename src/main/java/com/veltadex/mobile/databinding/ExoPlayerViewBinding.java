/*
 * Exposes the views of the exo_player_view layout as public final fields and offers static methods
 * that inflate that layout or bind an already inflated tree. A subclass passes the looked-up views
 * into the constructor, which stores them once the superclass constructor has run. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants, which call the binding library with R.layout.exo_player_view.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.video.VideoPlayerControlView;

public abstract class ExoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final LottieAnimationView exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final VideoPlayerControlView exoController;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoHint;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * arrives already cast to its field's type, and the final fields can be set only here.
   */
  protected ExoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout exoAdOverlay, ImageView exoArtwork, LottieAnimationView exoBuffering,
      AspectRatioFrameLayout exoContentFrame, VideoPlayerControlView exoController,
      TextView exoErrorMessage, FrameLayout exoOverlay, View exoShutter, SubtitleView exoSubtitles,
      ImageView thumbnail, TextView videoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.thumbnail = thumbnail;
    this.videoHint = videoHint;
  }

  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExoPlayerViewBinding)ViewDataBinding.<ExoPlayerViewBinding>inflateInternal(inflater, R.layout.exo_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExoPlayerViewBinding)ViewDataBinding.<ExoPlayerViewBinding>inflateInternal(inflater, R.layout.exo_player_view, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated exo_player_view layout; the cast below relies on
   * the lookup returning a binding for that layout.
   */
  public static ExoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ExoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExoPlayerViewBinding)bind(component, view, R.layout.exo_player_view);
  }
}
