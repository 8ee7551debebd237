/*
 * Abstract binding base for an empty-state and action layout with an animation, two Groups and
 * several icon and text views. It keeps two protected view models: a TimelineArticleAd in
 * mActionViewModel and an AdClickListener in mEmptyViewModel. The base class declares an abstract
 * setter only for mEmptyViewModel. The subclass passes the views through the constructor and
 * implements that setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model.AdClickListener;
import app.model.TimelineArticleAd;

public abstract class LottieEmptyBinding extends ViewDataBinding {
  public final TextView emptyTitle;

  public final Group actionGroup;

  public final LottieAnimationView animation;

  public final TextView hint;

  public final Group contentGroup;

  public final ImageView closeIcon;

  public final ImageView icon;

  public final View divider;

  public final ImageView arrow;

  public final TextView label;

  public final TextView subLabel;

  public final ImageView badge;

  public final TextView counter;

  /**
   * No abstract setter is declared here for this field, so any assignment is left to subclasses.
   */
  protected TimelineArticleAd mActionViewModel;

  protected AdClickListener mEmptyViewModel;

  /**
   * Parameter order must match the one the subclass passes. Several parameters share a type, such
   * as two Groups and five ImageViews, so a swap would compile but bind the wrong view.
   */
  protected LottieEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle, Group actionGroup, LottieAnimationView animation, TextView hint, Group contentGroup,
      ImageView closeIcon, ImageView icon, View divider, ImageView arrow, TextView label, TextView subLabel,
      ImageView badge, TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.actionGroup = actionGroup;
    this.animation = animation;
    this.hint = hint;
    this.contentGroup = contentGroup;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.divider = divider;
    this.arrow = arrow;
    this.label = label;
    this.subLabel = subLabel;
    this.badge = badge;
    this.counter = counter;
  }

  public abstract void setEmptyViewModel(AdClickListener emptyViewModel);
}
