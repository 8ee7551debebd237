/*
 * Abstract binding base for a card layout made of a root container, an icon and two text views.
 * The subclass passes these views to the constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The layout parameter root is separate from _root. _root is handed to ViewDataBinding, while
   * root is stored as a ConstraintLayout field.
   */
  protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
