/*
 * Base binding for the item_anthology_info layout: it exposes the collect button views and three
 * text views as public fields and holds one bindable Anthology. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, so the library
 * builds the concrete subclass, which fills the text views from the anthology.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.Anthology;

/**
 * In the concrete binding only title, statistics and introduction are driven by the anthology; the
 * collect button views are exposed for code to set up directly.
 */
public abstract class ItemAnthologyInfoBinding extends ViewDataBinding {
  @NonNull
  public final View buttonCollect;

  @NonNull
  public final Group buttonCollectGroup;

  @NonNull
  public final ImageView buttonCollectIcon;

  @NonNull
  public final TextView buttonCollectText;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView statistics;

  @NonNull
  public final TextView title;

  /**
   * Null until setAnthology runs; the concrete binding reads the name, article count and
   * introduction from it.
   */
  @Bindable
  protected Anthology mAnthology;

  /**
   * Receives views already located by the subclass; the parameter order must match the order in
   * which the subclass passes its binding slots.
   */
  protected ItemAnthologyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonCollect, Group buttonCollectGroup, ImageView buttonCollectIcon,
      TextView buttonCollectText, TextView introduction, TextView statistics, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCollect = buttonCollect;
    this.buttonCollectGroup = buttonCollectGroup;
    this.buttonCollectIcon = buttonCollectIcon;
    this.buttonCollectText = buttonCollectText;
    this.introduction = introduction;
    this.statistics = statistics;
    this.title = title;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setAnthology(@Nullable Anthology anthology);

  @Nullable
  public Anthology getAnthology() {
    return mAnthology;
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemAnthologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a custom binding component; the non-deprecated overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static ItemAnthologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnthologyInfoBinding>inflateInternal(inflater, R.layout.item_anthology_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnthologyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnthologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnthologyInfoBinding>inflateInternal(inflater, R.layout.item_anthology_info, null, false, component);
  }

  /**
   * The view must be the root of an item_anthology_info layout.
   */
  public static ItemAnthologyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnthologyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnthologyInfoBinding)bind(component, view, R.layout.item_anthology_info);
  }
}
