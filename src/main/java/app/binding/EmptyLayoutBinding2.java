/*
 * Abstract binding base for a layout with no exposed views or variables; it only forwards
 * construction to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding2 extends ViewDataBinding {
  protected EmptyLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
