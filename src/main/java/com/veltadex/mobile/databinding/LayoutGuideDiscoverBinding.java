/*
 * Gives typed access to the four views of layout_guide_discover and creates the binding either by
 * inflating that layout or by binding to a view already inflated from it. Every inflate overload
 * ends in inflateInternal with R.layout.layout_guide_discover, and both bind overloads cast the
 * result of the base-class lookup for that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores the view references it
 * is handed, so the subclass that calls it decides which view fills which field.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

@SuppressWarnings("unused")
public abstract class LayoutGuideDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guideIndicator;

  @NonNull
  public final TextView guideOk;

  @NonNull
  public final TextView guideText;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it must
   * track. The four views are stored unchanged in final fields, in the alphabetical order of the
   * field names, so a caller must pass them in that order.
   */
  protected LayoutGuideDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guideContainer, ImageView guideIndicator, TextView guideOk,
      TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContainer = guideContainer;
    this.guideIndicator = guideIndicator;
    this.guideOk = guideOk;
    this.guideText = guideText;
  }

  @NonNull
  public static LayoutGuideDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutGuideDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideDiscoverBinding>inflateInternal(inflater, R.layout.layout_guide_discover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutGuideDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<LayoutGuideDiscoverBinding>inflateInternal(inflater, R.layout.layout_guide_discover, null, false, component);
  }

  public static LayoutGuideDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutGuideDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast assumes view is the root
    // of layout_guide_discover.
    return (LayoutGuideDiscoverBinding)bind(component, view, R.layout.layout_guide_discover);
  }
}
