/*
 * Declares the views of one vote choice row and two bindable variables: whether the vote allows a
 * single choice, and the Choice shown. A subclass supplies the setters, which mark each variable
 * dirty and schedule a rebind. The static inflate and bind overloads resolve item_vote_choice and
 * go through the ViewDataBinding helpers, using DataBindingUtil's default component unless one is
 * given.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.Choice;

/**
 * The view fields are assigned once by the constructor and read directly by callers.
 */
public abstract class ItemVoteChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progress;

  /**
   * False until setIsSingle runs; the subclass uses it to choose between radio-button and checkbox
   * styling for the checkbox view.
   */
  @Bindable
  protected boolean mIsSingle;

  /**
   * May be null; the subclass then draws the row as unselected, with no image.
   */
  @Bindable
  protected Choice mChoice;

  protected ItemVoteChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView content, ImageView image, TextView percentage,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.content = content;
    this.image = image;
    this.percentage = percentage;
    this.progress = progress;
  }

  public abstract void setIsSingle(boolean isSingle);

  public boolean getIsSingle() {
    return mIsSingle;
  }

  public abstract void setChoice(@Nullable Choice choice);

  @Nullable
  public Choice getChoice() {
    return mChoice;
  }

  @NonNull
  public static ItemVoteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteChoiceBinding>inflateInternal(inflater, R.layout.item_vote_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoteChoiceBinding>inflateInternal(inflater, R.layout.item_vote_choice, null, false, component);
  }

  /**
   * Expects a view inflated from item_vote_choice; the result is cast to this type.
   */
  public static ItemVoteChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoteChoiceBinding)bind(component, view, R.layout.item_vote_choice);
  }
}
