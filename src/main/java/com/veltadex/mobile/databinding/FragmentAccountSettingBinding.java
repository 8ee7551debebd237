/*
 * Exposes three views of the fragment_account_setting layout and one bindable NavController, with
 * static methods that inflate the layout or bind an existing root view. The NavController is
 * written only through the abstract setNavController, which a subclass implements to also flag a
 * rebind. getNavController just returns the stored value, which is null until the setter runs. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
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
import androidx.navigation.NavController;

import com.veltadex.mobile.R;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final View deleteAccount;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final View toolbarBackground;

  @Bindable
  protected NavController mNavController;

  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteAccount, ImageView navBack, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.navBack = navBack;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAccountSettingBinding)ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAccountSettingBinding)ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_account_setting layout for the lookup below
   * to yield this type.
   */
  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
