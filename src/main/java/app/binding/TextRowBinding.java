/*
 * Holds the views of a text row: title, icon, subtitle, divider and an action text. All five are
 * final and set once by the constructor, and the class declares no variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView action;

  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, TextView subtitle, View divider, TextView action) {
    // Forwards the local field count so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.divider = divider;
    this.action = action;
  }
}
