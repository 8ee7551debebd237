/*
 * Typed handle on the inflated fragment_console layout. The static inflate and bind factories go
 * through ViewDataBinding, which picks the concrete subclass by layout id, and the constructor
 * receives the EditText and TextView already found in the view tree. The model variable sits in
 * mModel, and getModel reads it back. Writes go through the abstract setModel so that a rebind is
 * scheduled, and screen is filled on the binding pass that follows.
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
import com.veltadex.mobile.ui.debug.ConsoleViewModel;

/**
 * Binding for R.layout.fragment_console. It exposes the inputView input, the screen output and the
 * ConsoleViewModel variable. The view fields are final and set once at construction.
 */
abstract public class FragmentConsoleBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView screen;

  @Bindable
  protected ConsoleViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes to the
   * base class before the views are stored.
   */
  protected FragmentConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputView, TextView screen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.screen = screen;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Assigning mModel
   * directly would not refresh screen.
   */
  public abstract void setModel(@Nullable ConsoleViewModel viewModel);

  @Nullable
  public ConsoleViewModel getModel() {
    return mModel;
  }

  /**
   * Convenience overload that passes the default binding component. With attachToRoot false, root
   * only supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsoleBinding>inflateInternal(inflater, R.layout.fragment_console, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsoleBinding>inflateInternal(inflater, R.layout.fragment_console, null, false, component);
  }

  @NonNull
  public static FragmentConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_console layout.
    return (FragmentConsoleBinding)bind(component, view, R.layout.fragment_console);
  }
}
