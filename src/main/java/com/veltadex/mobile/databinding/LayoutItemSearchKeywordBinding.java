/*
 * Declares the binding for layout_item_search_keyword, which holds a count, a label, an enabled
 * flag and a SearchListener model but exposes no views as fields. Each value has a protected
 * @Bindable field with a plain getter and an abstract setter. In the subclass, each setter stores
 * the value, marks it dirty and requests a rebind. The inflate and bind overloads all resolve
 * R.layout.layout_item_search_keyword through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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
import app.model.SearchListener;

@SuppressWarnings("unused")
public abstract class LayoutItemSearchKeywordBinding extends ViewDataBinding {
  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected SearchListener mModel;

  /**
   * Takes no view arguments because no view in the layout is exposed as a field; the subclass
   * keeps the bound views in private fields.
   */
  protected LayoutItemSearchKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable Integer ordinal);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setLabel(@Nullable String name);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * A null Boolean is accepted; the subclass unboxes it to false when choosing text colors.
   */
  public abstract void setEnabled(@Nullable Boolean highlight);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * The model is never drawn. The subclass reads it only when the row is clicked, to pass the
   * current label on.
   */
  public abstract void setModel(@Nullable SearchListener contract);

  @Nullable
  public SearchListener getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutItemSearchKeywordBinding>inflateInternal(inflater, R.layout.layout_item_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchKeywordBinding>inflateInternal(inflater, R.layout.layout_item_search_keyword, null, false, component);
  }

  public static LayoutItemSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemSearchKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout. The cast assumes view is that layout's
    // root.
    return (LayoutItemSearchKeywordBinding)bind(component, view, R.layout.layout_item_search_keyword);
  }
}
