/*
 * Declares the bound views and the two bindable variables of the source-detail header, and
 * supplies static entry points that inflate or bind R.layout.header_source_detail through
 * ViewDataBinding, leaving the setters and update logic to a subclass.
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
import app.model.SourceSubscribeListener;
import app.model.Source;

public abstract class HeaderSourceDetailBinding extends ViewDataBinding {
  /**
   * Listener for subscribe taps, written by the subclass's setContract and returned unchanged by
   * getContract.
   */
  @Bindable
  protected SourceSubscribeListener mContract;

  @Bindable
  protected Source mSource;

  public final TextView description;

  public final ImageView image;

  public final TextView info;

  public final TextView name;

  public final TextView subscribe;

  /**
   * Receives views already cast by the subclass from its mapped bindings array; _localFieldCount
   * is how many observables the subclass tracks.
   */
  protected HeaderSourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView info, TextView name, TextView subscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.info = info;
    this.name = name;
    this.subscribe = subscribe;
  }

  public abstract void setContract(@Nullable SourceSubscribeListener contract);

  @Nullable
  public SourceSubscribeListener getContract() {
    return mContract;
  }

  public abstract void setSource(@Nullable Source source);

  @Nullable
  public Source getSource() {
    return mSource;
  }

  @NonNull
  public static HeaderSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<HeaderSourceDetailBinding>inflateInternal(inflater, R.layout.header_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HeaderSourceDetailBinding>inflateInternal(inflater, R.layout.header_source_detail, null, false, component);
  }

  public static HeaderSourceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from header_source_detail.
    return (HeaderSourceDetailBinding)bind(component, view, R.layout.header_source_detail);
  }
}
