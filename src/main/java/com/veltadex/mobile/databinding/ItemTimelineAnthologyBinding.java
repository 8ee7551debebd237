/*
 * Declares the ten views of the timeline anthology layout, among them the article container, the
 * collect button parts and the collection link. It also holds two bindable values: the
 * TimelineAnthology header and an AnthologyContract stored as mTimelineItem. A subclass supplies
 * setHeader and setTimelineItem, and the getters return whatever was last stored. The static
 * inflate and bind overloads create or attach the binding for R.layout.item_timeline_anthology,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.TimelineAnthology;
import com.veltadex.mobile.ui.timeline.AnthologyContract;

public abstract class ItemTimelineAnthologyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final View buttonCollect;

  @NonNull
  public final Group buttonCollectGroup;

  @NonNull
  public final ImageView buttonCollectIcon;

  @NonNull
  public final TextView buttonCollectText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statistics;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCollection;

  /**
   * Set only through the abstract setters; both may be null.
   */
  @Bindable
  protected TimelineAnthology mHeader;

  @Bindable
  protected AnthologyContract mTimelineItem;

  /**
   * Views arrive already found by the subclass and are stored in the order passed.
   */
  protected ItemTimelineAnthologyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout articleContainer, View buttonCollect, Group buttonCollectGroup,
      ImageView buttonCollectIcon, TextView buttonCollectText, ConstraintLayout container,
      ImageView image, TextView statistics, TextView title, TextView viewCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContainer = articleContainer;
    this.buttonCollect = buttonCollect;
    this.buttonCollectGroup = buttonCollectGroup;
    this.buttonCollectIcon = buttonCollectIcon;
    this.buttonCollectText = buttonCollectText;
    this.container = container;
    this.image = image;
    this.statistics = statistics;
    this.title = title;
    this.viewCollection = viewCollection;
  }

  public abstract void setHeader(@Nullable TimelineAnthology anthology);

  @Nullable
  public TimelineAnthology getHeader() {
    return mHeader;
  }

  public abstract void setTimelineItem(@Nullable AnthologyContract contract);

  @Nullable
  public AnthologyContract getTimelineItem() {
    return mTimelineItem;
  }

  @NonNull
  public static ItemTimelineAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemTimelineAnthologyBinding>inflateInternal(inflater, R.layout.item_timeline_anthology, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemTimelineAnthologyBinding>inflateInternal(inflater, R.layout.item_timeline_anthology, null, false, component);
  }

  @NonNull
  public static ItemTimelineAnthologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineAnthologyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_timeline_anthology.
    return (ItemTimelineAnthologyBinding)bind(component, view, R.layout.item_timeline_anthology);
  }
}
