/*
 * Holds the two text views of dialog_content_message together with the two strings bound to them,
 * and offers static factories that inflate the layout or bind an existing view and return this
 * type. The setters are abstract, so a concrete subclass stores each string, marks it changed and
 * schedules a rebind. The getters only read the protected fields, so mSubtitle is returned by
 * getSubtitle and mTitle by getTitle, whatever the setter parameters are named.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class DialogContentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subtitleText;

  /**
   * Assigned by setSubtitle, which also marks the field dirty. Writing the field directly would
   * not trigger a rebind.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Only the view fields are set here; both string fields stay null until their setters run.
   */
  protected DialogContentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subtitleText = subtitleText;
  }

  public abstract void setSubtitle(@Nullable String titleText);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Same contract as setSubtitle, applied to the content view.
   */
  public abstract void setTitle(@Nullable String contentText);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContentMessageBinding>inflateInternal(inflater, R.layout.dialog_content_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentMessageBinding>inflateInternal(inflater, R.layout.dialog_content_message, null, false, component);
  }

  /**
   * bind maps a view tree already inflated from dialog_content_message instead of inflating a new
   * one.
   */
  public static DialogContentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContentMessageBinding)bind(component, view, R.layout.dialog_content_message);
  }
}
