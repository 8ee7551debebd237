/*
 * Abstract data-binding base for a detail layout. It exposes final references to many views,
 * including two Group views that control visibility together, and keeps a Vote view model and an
 * expanded flag. A subclass passes every view through the constructor and implements the two
 * setters to store the values and refresh the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Vote;

public abstract class ContentDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View dividerTop;

  public final TextView subtitleText;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final ImageView iconExtra;

  public final View dividerBottom;

  public final TextView label;

  public final ImageView actionIcon;

  public final LinearLayout actionRow;

  public final ImageView checkIcon;

  public final TextView checkLabel;

  public final View dividerMiddle;

  public final Group groupPrimary;

  public final View separator;

  public final TextView infoText;

  public final TextView extraText;

  public final TextView statusText;

  public final View indicator;

  public final Group groupSecondary;

  public final ImageView avatar;

  public final TextView nameText;

  public final View overlay;

  public final TextView timeText;

  public final TextView dateText;

  public final ConstraintLayout rootLayout;

  public final TextView footerText;

  public final View footerDivider;

  public final View bottomSpacer;

  protected Vote mViewModel;

  protected boolean mExpanded;

  /**
   * Views must be passed in exactly this parameter order, which matches the field order. A swap
   * between two parameters of the same type, such as two ImageViews, would compile but bind the
   * wrong view.
   */
  protected ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerTop, TextView subtitleText, ImageView iconStart,
      ImageView iconEnd, ImageView iconExtra, View dividerBottom, TextView label, ImageView actionIcon,
      LinearLayout actionRow, ImageView checkIcon, TextView checkLabel, View dividerMiddle, Group groupPrimary,
      View separator, TextView infoText, TextView extraText, TextView statusText, View indicator,
      Group groupSecondary, ImageView avatar, TextView nameText, View overlay, TextView timeText,
      TextView dateText, ConstraintLayout rootLayout, TextView footerText, View footerDivider, View bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.subtitleText = subtitleText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconExtra = iconExtra;
    this.dividerBottom = dividerBottom;
    this.label = label;
    this.actionIcon = actionIcon;
    this.actionRow = actionRow;
    this.checkIcon = checkIcon;
    this.checkLabel = checkLabel;
    this.dividerMiddle = dividerMiddle;
    this.groupPrimary = groupPrimary;
    this.separator = separator;
    this.infoText = infoText;
    this.extraText = extraText;
    this.statusText = statusText;
    this.indicator = indicator;
    this.groupSecondary = groupSecondary;
    this.avatar = avatar;
    this.nameText = nameText;
    this.overlay = overlay;
    this.timeText = timeText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.bottomSpacer = bottomSpacer;
  }

  /**
   * Implementations store the model in mViewModel; the base class has no logic of its own.
   */
  public abstract void setViewModel(Vote viewModel);

  /**
   * The flag is kept in mExpanded, a primitive that defaults to false until a subclass sets it.
   */
  public abstract void setExpanded(boolean expanded);
}
