/*
 * Exposes typed references to the image, status and title views of the item_discover_tag layout,
 * along with two bindable values: an ArticleTag and a TagClickListener. The getters only read the
 * protected fields; the setters are abstract, so a subclass stores each value and schedules the
 * view update. The static factories either inflate the layout or bind an existing view, and the
 * component-less overloads delegate with DataBindingUtil's default component.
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
import app.model.ArticleTag;
import app.model.TagClickListener;

public abstract class ItemDiscoverTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field; getTag reads it back, and the click path reads it again
   * when the card is clicked.
   */
  @Bindable
  protected ArticleTag mTag;

  /**
   * Read when a click occurs; a null value makes the click do nothing in the subclass.
   */
  @Bindable
  protected TagClickListener mContract;

  protected ItemDiscoverTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.status = status;
    this.title = title;
  }

  public abstract void setTag(@Nullable ArticleTag tag);

  @Nullable
  public ArticleTag getTag() {
    return mTag;
  }

  public abstract void setContract(@Nullable TagClickListener contract);

  @Nullable
  public TagClickListener getContract() {
    return mContract;
  }

  @NonNull
  public static ItemDiscoverTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discover_tag and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverTagBinding>inflateInternal(inflater, R.layout.item_discover_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemDiscoverTagBinding>inflateInternal(inflater, R.layout.item_discover_tag, null, false, component);
  }

  public static ItemDiscoverTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view before the cast to this type.
    return (ItemDiscoverTagBinding)bind(component, view, R.layout.item_discover_tag);
  }
}
