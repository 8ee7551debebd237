/*
 * Declares typed view fields and a bindable NavController for the fragment_delete_account layout,
 * along with static factories. Every factory funnels into ViewDataBinding.inflateInternal or bind,
 * using R.layout.fragment_delete_account and either the chosen or the default binding component.
 * The NavController is stored by the subclass's setter and read back through the getter here.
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

/**
 * Subclasses must implement setNavController and receive every view through the constructor.
 * Because the view fields are final, they are fixed once the binding is built.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references.
   */
  public final Group confirmGroup;

  public final TextView title;

  public final ImageView icon;

  public final TextView info;

  public final TextView label;

  public final ImageView navBack;

  public final TextView negative;

  public final TextView countText;

  public final Group successGroup;

  public final View toolbarBackground;

  @Bindable
  protected NavController mNavController;

  /**
   * Receives the views already looked up by the subclass, in this parameter order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group confirmGroup, TextView title, ImageView icon, TextView info, TextView label,
      ImageView navBack, TextView negative, TextView countText, Group successGroup,
      View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmGroup = confirmGroup;
    this.title = title;
    this.icon = icon;
    this.info = info;
    this.label = label;
    this.navBack = navBack;
    this.negative = negative;
    this.countText = countText;
    this.successGroup = successGroup;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setNavController(NavController navController);

  /**
   * Returns the last controller that was set, or null if none was.
   */
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from fragment_delete_account.
   */
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from that layout.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
