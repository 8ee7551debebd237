/*
 * Declares the binding for the dialog_on_this_day layout. It holds public final references to the
 * layout's views, passed in through the constructor, plus one bindable variable, mData, which
 * holds a TimelineOnThisDay. setData is left to subclasses, and getData returns mData as it
 * stands, which is null until something assigns it. The static inflate and bind overloads all
 * resolve to the dialog_on_this_day layout. The shorter forms fill in DataBindingUtil's default
 * component and, for inflate without a parent, produce a detached view.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.model.TimelineOnThisDay;

public abstract class DialogOnThisDayBinding extends ViewDataBinding {
  @NonNull
  public final View actionContainer;

  @NonNull
  public final View articleArea;

  @NonNull
  public final ImageView articleCover;

  @NonNull
  public final View articleDivider;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView day;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View header;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView labelArticle;

  @NonNull
  public final View lowerArea;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView month;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View upperArea;

  @NonNull
  public final TextView year;

  @Bindable
  protected TimelineOnThisDay mData;

  /**
   * Every view arrives already cast by the concrete binding, in the order listed, and is stored
   * unchanged. _localFieldCount tells the base class how many observable slots that subclass uses.
   */
  protected DialogOnThisDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionContainer, View articleArea, ImageView articleCover, View articleDivider,
      TextView articleTitle, TextView button, TextView content, ConstraintLayout contentContainer,
      TextView day, Guideline guideline, View header, FrameLayout imageContainer,
      TextView labelArticle, View lowerArea, ConstraintLayout mainContainer, View mask,
      TextView month, ScrollView scrollView, TextView title, View upperArea, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.articleArea = articleArea;
    this.articleCover = articleCover;
    this.articleDivider = articleDivider;
    this.articleTitle = articleTitle;
    this.button = button;
    this.content = content;
    this.contentContainer = contentContainer;
    this.day = day;
    this.guideline = guideline;
    this.header = header;
    this.imageContainer = imageContainer;
    this.labelArticle = labelArticle;
    this.lowerArea = lowerArea;
    this.mainContainer = mainContainer;
    this.mask = mask;
    this.month = month;
    this.scrollView = scrollView;
    this.title = title;
    this.upperArea = upperArea;
    this.year = year;
  }

  /**
   * The concrete binding decides how a new TimelineOnThisDay is stored and which views it
   * refreshes; null is allowed.
   */
  public abstract void setData(@Nullable TimelineOnThisDay data);

  @Nullable
  public TimelineOnThisDay getData() {
    return mData;
  }

  @NonNull
  public static DialogOnThisDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnThisDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_on_this_day under the given parent and returns its
    // binding; attachToRoot decides whether the view is added to that parent.
    return ViewDataBinding.<DialogOnThisDayBinding>inflateInternal(inflater, R.layout.dialog_on_this_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnThisDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnThisDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<DialogOnThisDayBinding>inflateInternal(inflater, R.layout.dialog_on_this_day, null, false, component);
  }

  public static DialogOnThisDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnThisDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class bind result for dialog_on_this_day; the view is expected to be the root
    // of that layout.
    return (DialogOnThisDayBinding)bind(component, view, R.layout.dialog_on_this_day);
  }
}
