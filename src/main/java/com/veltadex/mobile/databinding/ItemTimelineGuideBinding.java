/*
 * Declares the binding for the timeline guide layout. It holds one integer text id, exposed
 * through a getter and an abstract setter. Static factories either inflate
 * R.layout.item_timeline_guide or attach to an existing view, then cast the result to this type.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take the component as Object.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemTimelineGuideBinding extends ViewDataBinding {
  /**
   * Read by the subclass when binding; it changes only through setTextId.
   */
  @Bindable
  protected int mTextId;

  protected ItemTimelineGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the id, marks bit 0x1 dirty and schedules a rebind.
   */
  public abstract void setTextId(int textId);

  public int getTextId() {
    return mTextId;
  }

  @NonNull
  public static ItemTimelineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through with the same meaning as for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimelineGuideBinding)ViewDataBinding.<ItemTimelineGuideBinding>inflateInternal(inflater, R.layout.item_timeline_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemTimelineGuideBinding)ViewDataBinding.<ItemTimelineGuideBinding>inflateInternal(inflater, R.layout.item_timeline_guide, null, false, component);
  }

  public static ItemTimelineGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimelineGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_timeline_guide instead of inflating a new one.
    return (ItemTimelineGuideBinding)bind(component, view, R.layout.item_timeline_guide);
  }
}
