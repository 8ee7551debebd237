/*
 * Exposes the views of layout_home_profile_dialog as typed fields and holds the User that the
 * layout displays. Instances come from the inflate or bind overloads, which all resolve
 * R.layout.layout_home_profile_dialog through ViewDataBinding; those without a component use
 * DataBindingUtil's default one. getUser reads mUser directly, but writing goes through the
 * abstract setUser. The subclass's setUser also marks the bindings dirty, so assigning mUser
 * directly would leave the shown name and avatar stale.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.User;

@SuppressWarnings("unused")
public abstract class LayoutHomeProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View editProfile;

  @NonNull
  public final ImageView editProfileIcon;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final View feedback;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView name;

  @NonNull
  public final View setting;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingText;

  @Bindable
  protected User mUser;

  /**
   * The eleven views are stored unchanged in final fields, in the alphabetical order of the field
   * names. The subclass must pass each view in the matching position; a swap of two same-typed
   * views would go unnoticed until the wrong view is updated.
   */
  protected LayoutHomeProfileDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View editProfile, ImageView editProfileIcon,
      TextView editProfileText, View feedback, ImageView feedbackIcon, TextView feedbackText,
      TextView name, View setting, ImageView settingIcon, TextView settingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editProfile = editProfile;
    this.editProfileIcon = editProfileIcon;
    this.editProfileText = editProfileText;
    this.feedback = feedback;
    this.feedbackIcon = feedbackIcon;
    this.feedbackText = feedbackText;
    this.name = name;
    this.setting = setting;
    this.settingIcon = settingIcon;
    this.settingText = settingText;
  }

  /**
   * Implementations must store the value in mUser and schedule a rebind, because getUser only
   * returns the stored field and nothing else refreshes the views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog layout is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutHomeProfileDialogBinding>inflateInternal(inflater, R.layout.layout_home_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutHomeProfileDialogBinding>inflateInternal(inflater, R.layout.layout_home_profile_dialog, null, false, component);
  }

  public static LayoutHomeProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHomeProfileDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout. The cast assumes view
    // is that layout's root.
    return (LayoutHomeProfileDialogBinding)bind(component, view, R.layout.layout_home_profile_dialog);
  }
}
