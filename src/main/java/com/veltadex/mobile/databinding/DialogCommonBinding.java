/*
 * Holds direct references to the five views of the dialog_common layout and offers static
 * factories that either inflate that layout or attach to an already inflated view tree, each
 * returning this binding type. The factories without a component argument supply the default
 * binding component and delegate to the overloads that take one. Those overloads hand the layout
 * id to the data binding library, which builds the concrete subclass and fills the view fields
 * through the protected constructor.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final View actionArea;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View header;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * Stores the five views as final fields; the subclass decides which mapped view goes into each
   * parameter, so the parameter order must match the order it passes them in.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionArea, FrameLayout contentContainer, View header, TextView negative,
      TextView positive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.contentContainer = contentContainer;
    this.header = header;
    this.negative = negative;
    this.positive = positive;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
