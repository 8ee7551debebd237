/*
 * Holds a background, an icon, a label and two Space views as final public fields, with selected
 * and expanded flags as binding variables. The setters are abstract. isSelected and isExpanded
 * read the flags back and return false until a subclass stores true.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

  public final View background;
  public final ImageView icon;
  /**
   * Space views draw nothing and only take up room in the layout.
   */
  public final Space startSpace;
  public final TextView label;
  public final Space endSpace;
  protected boolean mSelected;
  protected boolean mExpanded;

  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View background, ImageView icon, Space startSpace, TextView label, Space endSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.startSpace = startSpace;
    this.label = label;
    this.endSpace = endSpace;
  }

  public abstract void setSelected(boolean Selected);

  public abstract void setExpanded(boolean Expanded);

  public boolean isSelected() {
    return mSelected;
  }

  public boolean isExpanded() {
    return mExpanded;
  }
}
