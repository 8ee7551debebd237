/*
 * Holds references to the two EditText inputs of dialog_delete_account, their labels, a
 * confirmation text and a text view named getCaptcha, plus the DeleteAccountViewModel bound to the
 * layout. Static factories inflate the layout or bind an existing view and return this type; the
 * overloads without a component delegate to those that take one. setViewModel is abstract, so
 * storing the model and refreshing the views belongs to a concrete subclass, while getViewModel
 * only returns the protected field.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText captcha;

  @NonNull
  public final TextView getCaptcha;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final TextView labelCaptcha;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final EditText name;

  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * Only the view references are stored here; the model field is left for setViewModel.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captcha, TextView getCaptcha, TextView confirmationText, TextView labelCaptcha,
      TextView labelName, TextView labelPhone, EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.getCaptcha = getCaptcha;
    this.confirmationText = confirmationText;
    this.labelCaptcha = labelCaptcha;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  /**
   * bind maps an existing view tree inflated from dialog_delete_account instead of inflating a new
   * one.
   */
  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
