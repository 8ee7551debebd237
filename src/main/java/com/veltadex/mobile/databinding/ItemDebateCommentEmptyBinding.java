/*
 * Binding for an empty-state row in a debate comment list. It exposes the image view and one
 * bindable int, with static factories that inflate or attach the item_debate_comment_empty layout.
 * Callers set the int through setImageId, which the subclass turns into a scheduled rebind;
 * getImageId returns the last stored value.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemDebateCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds 0 until setImageId is called, because int fields default to zero.
   */
  @Bindable
  protected int mImageId;

  /**
   * The subclass passes in the image view after it maps the layout.
   */
  protected ItemDebateCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageId(int imageId);

  public int getImageId() {
    return mImageId;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes layout params from it.
   */
  @NonNull
  public static ItemDebateCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebateCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebateCommentEmptyBinding>inflateInternal(inflater, R.layout.item_debate_comment_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemDebateCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebateCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebateCommentEmptyBinding>inflateInternal(inflater, R.layout.item_debate_comment_empty, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ItemDebateCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebateCommentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebateCommentEmptyBinding)bind(component, view, R.layout.item_debate_comment_empty);
  }
}
