/*
 * Base binding for the date divider row: it holds the content, day, month and year text views plus
 * two bindable values, a LocalDateTime and a content string. The setters are left to the concrete
 * subclass, which decides how the values reach the views; the getters here only return what was
 * last stored. Every creation route ends in inflateInternal or bind with
 * R.layout.item_timeline_date_divider, and routes without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import java.time.LocalDateTime;

public abstract class ItemTimelineDateDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView year;

  /**
   * Written only through the subclass setter; it stays null until set, and getDate returns it as
   * is.
   */
  @Bindable
  protected LocalDateTime mDate;

  /**
   * Text meant for the content view; it stays null until setContentText runs.
   */
  @Bindable
  protected String mContentText;

  protected ItemTimelineDateDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView day, TextView month, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  /**
   * Left abstract, so the subclass controls how a new date is stored and shown.
   */
  public abstract void setDate(@Nullable LocalDateTime date);

  @Nullable
  public LocalDateTime getDate() {
    return mDate;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @NonNull
  public static ItemTimelineDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_date_divider, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineDateDividerBinding>inflateInternal(inflater, R.layout.item_timeline_date_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_timeline_date_divider, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTimelineDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineDateDividerBinding>inflateInternal(inflater, R.layout.item_timeline_date_divider, null, false, component);
  }

  public static ItemTimelineDateDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTimelineDateDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_timeline_date_divider instead of creating a new one.
    return (ItemTimelineDateDividerBinding)bind(component, view, R.layout.item_timeline_date_divider);
  }
}
