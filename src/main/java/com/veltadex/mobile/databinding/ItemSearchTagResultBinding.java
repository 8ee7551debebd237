/*
 * Declares the view references and bindable variables for the tag search result row, along with
 * static factories that inflate or attach the item_search_tag_result layout and return its
 * binding. Subclasses implement setTag and setContract, and getTag and getContract return whatever
 * those setters last stored in mTag and mContract.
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
import app.model.SearchTagResultViewItem;
import com.veltadex.mobile.ui.search.SearchContract;

public abstract class ItemSearchTagResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setTag; the subclass reads it both when binding the count text
   * and when forwarding a click.
   */
  @Bindable
  protected SearchTagResultViewItem mTag;

  @Bindable
  protected SearchContract mContract;

  protected ItemSearchTagResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  public abstract void setTag(@Nullable SearchTagResultViewItem tag);

  @Nullable
  public SearchTagResultViewItem getTag() {
    return mTag;
  }

  public abstract void setContract(@Nullable SearchContract contract);

  @Nullable
  public SearchContract getContract() {
    return mContract;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent; with attachToRoot
   * false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTagResultBinding>inflateInternal(inflater, R.layout.item_search_tag_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchTagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSearchTagResultBinding>inflateInternal(inflater, R.layout.item_search_tag_result, null, false, component);
  }

  @NonNull
  public static ItemSearchTagResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchTagResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated item_search_tag_result view instead of inflating a new one; the
    // result is cast to this binding type.
    return (ItemSearchTagResultBinding)bind(component, view, R.layout.item_search_tag_result);
  }
}
