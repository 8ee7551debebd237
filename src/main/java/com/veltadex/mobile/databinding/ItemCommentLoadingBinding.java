/*
 * Binding for a loading row in a comment list; it exposes one Lottie animation view and static
 * factories that inflate or attach the item_comment_loading layout. It declares no bindable
 * variables, so callers only inflate it and drive the animation view directly.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public abstract class ItemCommentLoadingBinding extends ViewDataBinding {
  /**
   * The only exposed child; the subclass keeps the layout's root view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  protected ItemCommentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  /**
   * attachToRoot true adds the row to root, while false only uses root for layout params; both
   * paths use the default binding component.
   */
  @NonNull
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLoadingBinding>inflateInternal(inflater, R.layout.item_comment_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached.
   */
  @NonNull
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLoadingBinding>inflateInternal(inflater, R.layout.item_comment_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemCommentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentLoadingBinding)bind(component, view, R.layout.item_comment_loading);
  }
}
