/*
 * Declares the typed view handle for the settings screen layout. It holds fifteen non-null view
 * references and three bindable variables: a NavController, a SettingViewModel and a
 * BrowserFragment.Companion. It also offers static factories that create the handle. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_setting, and every bind
 * overload ends in the inherited bind(component, view, layoutId), so callers receive whichever
 * concrete subclass the data binding library maps to that layout. The variable setters are
 * abstract, which leaves dirty marking and rebinding to the subclass; the getters here only return
 * the stored field.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.browser.BrowserFragment;
import com.veltadex.mobile.ui.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View accountSettingItem;

  @NonNull
  public final Group darkThemeGroup;

  @NonNull
  public final ImageView darkThemeIndicator;

  @NonNull
  public final View darkThemeItem;

  @NonNull
  public final TextView darkThemeLabel;

  @NonNull
  public final TextView darkThemeStatus;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final View notificationItem;

  @NonNull
  public final TextView notificationStatus;

  @NonNull
  public final View privacyPolicyItem;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View userAgreementItem;

  @NonNull
  public final TextView version;

  @NonNull
  public final View versionItem;

  /**
   * Bindable variables start null and are assigned only through the subclass setters; each getter
   * below returns whatever was last set, including null.
   */
  @Bindable
  protected NavController mNavController;

  @Bindable
  protected SettingViewModel mViewModel;

  @Bindable
  protected BrowserFragment.Companion mBrowserCompanion;

  /**
   * Stores views already located in the inflated hierarchy, unchanged. _localFieldCount tells the
   * base class how many observable slots to reserve for change tracking; the subclass passes 1
   * here because it observes one LiveData.
   */
  protected FragmentSettingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View accountSettingItem, @NonNull Group darkThemeGroup,
      @NonNull ImageView darkThemeIndicator, @NonNull View darkThemeItem,
      @NonNull TextView darkThemeLabel, @NonNull TextView darkThemeStatus, @NonNull TextView logout,
      @NonNull ImageView navBack, @NonNull View notificationItem,
      @NonNull TextView notificationStatus, @NonNull View privacyPolicyItem,
      @NonNull View toolbarBackground, @NonNull View userAgreementItem, @NonNull TextView version,
      @NonNull View versionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingItem = accountSettingItem;
    this.darkThemeGroup = darkThemeGroup;
    this.darkThemeIndicator = darkThemeIndicator;
    this.darkThemeItem = darkThemeItem;
    this.darkThemeLabel = darkThemeLabel;
    this.darkThemeStatus = darkThemeStatus;
    this.logout = logout;
    this.navBack = navBack;
    this.notificationItem = notificationItem;
    this.notificationStatus = notificationStatus;
    this.privacyPolicyItem = privacyPolicyItem;
    this.toolbarBackground = toolbarBackground;
    this.userAgreementItem = userAgreementItem;
    this.version = version;
    this.versionItem = versionItem;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this setter by storing the value without marking a dirty bit or
   * requesting a rebind, unlike the other two setters.
   */
  public abstract void setBrowserCompanion(@Nullable BrowserFragment.Companion browserCompanion);

  @Nullable
  public BrowserFragment.Companion getBrowserCompanion() {
    return mBrowserCompanion;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the inflated view
    // is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_setting layout; the cast assumes the library
   * returns this binding type for that layout id.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
