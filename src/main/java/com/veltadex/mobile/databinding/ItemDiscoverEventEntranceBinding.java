/*
 * Declares the views and bindable variables of the discover page's event entrance card for the
 * data binding runtime. The concrete binding subclass implements the five setters, and the
 * layout's expressions read the m-fields to set the background, icon, texts and spacers. Callers
 * set the resource ids and the reverseSpace flag through the setters after inflating.
 */
package com.veltadex.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An event entrance card on the discover page: background, icon, name and description given as
 * resource ids, with the spacing on either side swapped when reverseSpace is set.
 */
public abstract class ItemDiscoverEventEntranceBinding extends ViewDataBinding {

  public final ImageView background;

  public final TextView description;

  public final ImageView icon;

  public final Space leftSpace;

  public final TextView name;

  public final Space rightSpace;

  /**
   * The four int variables hold resource ids, not pixel or text values; the layout resolves them
   * when it binds.
   */
  @Bindable
  protected int mBgId;

  @Bindable
  protected boolean mReverseSpace;

  @Bindable
  protected int mTitleId;

  @Bindable
  protected int mIconId;

  @Bindable
  protected int mContentId;

  /**
   * Each view reference is passed in once by the subclass after it has found the views in the
   * inflated layout, so the public final fields are set before any setter is called.
   */
  protected ItemDiscoverEventEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView description, ImageView icon,
      Space leftSpace, TextView name, Space rightSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.icon = icon;
    this.leftSpace = leftSpace;
    this.name = name;
    this.rightSpace = rightSpace;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value in the matching m-field and
   * schedules the layout's expressions to run again.
   */
  public abstract void setBgId(int bgId);

  public abstract void setReverseSpace(boolean reverseSpace);

  public abstract void setTitleId(int titleId);

  public abstract void setIconId(int iconId);

  public abstract void setContentId(int contentId);
}
