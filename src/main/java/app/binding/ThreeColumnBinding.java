/*
 * Holds three LinearLayout views named delete, font and right as final public fields, with no
 * binding variables. No click handling is set up in this class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBinding extends ViewDataBinding {

  // views
  public final LinearLayout delete;
  public final LinearLayout font;
  public final LinearLayout right;

  protected ThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout delete, LinearLayout font, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.font = font;
    this.right = right;
  }

}
