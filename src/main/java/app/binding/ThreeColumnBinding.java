package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Three LinearLayout columns of one type, so swapping constructor arguments compiles but reorders
 * the columns.
 */
public abstract class ThreeColumnBinding extends ViewDataBinding {

  // views
  public final LinearLayout left;
  public final LinearLayout center;
  public final LinearLayout right;

  protected ThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout left, LinearLayout center, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.center = center;
    this.right = right;
  }

}
