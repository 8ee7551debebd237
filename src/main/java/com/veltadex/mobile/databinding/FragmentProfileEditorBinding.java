/*
 * Declares the typed binding for the profile editor layout. It holds references to the action
 * label, avatar, clear-name button, animated header, hint, close button, two containers and the
 * name EditText, plus a LoginViewModel variable. Subclasses implement setViewModel. The static
 * inflate and bind helpers create or attach the binding for fragment_profile_editor, using the
 * default DataBindingComponent unless a component is passed in.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.login.LoginViewModel;

public abstract class FragmentProfileEditorBinding extends ViewDataBinding {

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final LottieAnimationView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView navClose;

  @NonNull
  public final ConstraintLayout profileGroup;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText userName;

  /**
   * Starts as null and is readable through getViewModel; only a subclass's setViewModel
   * implementation can change it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its table of observed fields from it. The
   * views arrive already found by the concrete subclass.
   */
  protected FragmentProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView avatar, ImageView clearName, LottieAnimationView header,
      TextView hint, ImageView navClose, ConstraintLayout profileGroup, ConstraintLayout rootView,
      EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avatar = avatar;
    this.clearName = clearName;
    this.header = header;
    this.hint = hint;
    this.navClose = navClose;
    this.profileGroup = profileGroup;
    this.rootView = rootView;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileEditorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditorBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, null, false, component);
  }

  public static FragmentProfileEditorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditorBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_profile_editor layout.
    return (FragmentProfileEditorBinding)bind(component, view, R.layout.fragment_profile_editor);
  }
}
