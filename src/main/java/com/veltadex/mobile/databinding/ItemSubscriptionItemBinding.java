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
import app.model.SubscriptionItem;
import com.veltadex.mobile.ui.subscription.SubscriptionAdapterContract;

/**
 * Base for the item_subscription_item layout. It exposes the three views and the item and contract
 * variables; the subclass's setters also schedule the rebind.
 */
public abstract class ItemSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @Bindable
  protected SubscriptionItem mItem;

  @Bindable
  protected SubscriptionAdapterContract mContract;

  protected ItemSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.status = status;
  }

  /**
   * Implementations must mark the item dirty and request a rebind. Assigning mItem alone leaves
   * the views showing old values.
   */
  public abstract void setItem(@Nullable SubscriptionItem item);

  @Nullable
  public SubscriptionItem getItem() {
    return mItem;
  }

  public abstract void setContract(@Nullable SubscriptionAdapterContract contract);

  @Nullable
  public SubscriptionAdapterContract getContract() {
    return mContract;
  }

  @NonNull
  public static ItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionItemBinding>inflateInternal(inflater, R.layout.item_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionItemBinding>inflateInternal(inflater, R.layout.item_subscription_item, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (ItemSubscriptionItemBinding)bind(component, view, R.layout.item_subscription_item);
  }
}
