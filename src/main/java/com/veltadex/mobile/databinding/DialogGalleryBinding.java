/*
 * Declares the binding for the dialog_gallery layout, which exposes one TextView, labelText, and
 * has no bindable variables. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_gallery. The overloads without a component use DataBindingUtil's default
 * component, and those without a parent inflate a detached view (null root, attachToRoot false).
 * bind attaches a binding to a view already inflated from that layout.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class DialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * labelText arrives already cast by the concrete binding; _localFieldCount tells the base class
   * how many observable slots that subclass tracks.
   */
  protected DialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent until the caller adds it.
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, null, false, component);
  }

  public static DialogGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here.
    return (DialogGalleryBinding)bind(component, view, R.layout.dialog_gallery);
  }
}
