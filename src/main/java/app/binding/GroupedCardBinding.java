/*
 * Holds the views of a grouped card: a header group, title, avatar, subtitle, time text, icon,
 * count text, label, a footer group and a divider, each fixed by the constructor. Subclasses
 * implement setNavController, and mNavController is the protected field in which they can keep
 * that value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedCardBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView label;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final View divider;

  /**
   * Holds the value handed to setNavController; it is null until a subclass stores one.
   */
  protected androidx.navigation.i_2 mNavController;

  protected GroupedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHeader, TextView title, ImageView avatar, TextView subtitle, TextView timeText,
      ImageView icon, TextView countText, TextView label, Group footerGroup, View divider) {
    // Passes the local field count up so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeader = groupHeader;
    this.title = title;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.icon = icon;
    this.countText = countText;
    this.label = label;
    this.footerGroup = footerGroup;
    this.divider = divider;
  }

  public abstract void setNavController(androidx.navigation.i_2 navController);
}
