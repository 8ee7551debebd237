/*
 * Declares the typed view holder for the timeline source card. It exposes eight views: an arrow,
 * an article container, the collect button with its group, icon and text, an image and a title. It
 * also exposes two bindable variables, a TimelineSourceItem and a TimelineContract, each with a
 * getter and an abstract setter. Static factories inflate R.layout.layout_timeline_source_card or
 * attach to an existing view; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.TimelineSourceItem;
import com.veltadex.mobile.ui.timeline.TimelineContract;

public abstract class LayoutTimelineSourceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final View buttonCollect;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group buttonCollectGroup;

  @NonNull
  public final ImageView buttonCollectIcon;

  @NonNull
  public final TextView buttonCollectText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected TimelineSourceItem mItem;

  @Bindable
  protected TimelineContract mContract;

  /**
   * The views are stored in the order the caller passes them, so a subclass must supply them in
   * exactly this parameter order or the fields will point at the wrong views.
   */
  protected LayoutTimelineSourceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout articleContainer, View buttonCollect,
      Group buttonCollectGroup, ImageView buttonCollectIcon, TextView buttonCollectText,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.articleContainer = articleContainer;
    this.buttonCollect = buttonCollect;
    this.buttonCollectGroup = buttonCollectGroup;
    this.buttonCollectIcon = buttonCollectIcon;
    this.buttonCollectText = buttonCollectText;
    this.image = image;
    this.title = title;
  }

  public abstract void setItem(@Nullable TimelineSourceItem item);

  @Nullable
  public TimelineSourceItem getItem() {
    return mItem;
  }

  public abstract void setContract(@Nullable TimelineContract contract);

  @Nullable
  public TimelineContract getContract() {
    return mContract;
  }

  @NonNull
  public static LayoutTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_timeline_source_card through ViewDataBinding, honouring attachToRoot for the
    // given parent.
    return ViewDataBinding.<LayoutTimelineSourceCardBinding>inflateInternal(inflater, R.layout.layout_timeline_source_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, to be added by the caller.
    return ViewDataBinding.<LayoutTimelineSourceCardBinding>inflateInternal(inflater, R.layout.layout_timeline_source_card, null, false, component);
  }

  public static LayoutTimelineSourceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimelineSourceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_timeline_source_card; any other binding type
    // would throw ClassCastException.
    return (LayoutTimelineSourceCardBinding)bind(component, view, R.layout.layout_timeline_source_card);
  }
}
