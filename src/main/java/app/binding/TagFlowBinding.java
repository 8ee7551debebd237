/*
 * Holds an icon, a FlexboxLayout and a label as final public fields and one SearchListener binding
 * variable, mItem, set through the abstract setItem of a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SearchListener;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagFlowBinding extends ViewDataBinding {

  public final ImageView icon;
  /**
   * A FlexboxLayout wraps its children onto a new row as the width runs out.
   */
  public final FlexboxLayout flexLayout;
  public final TextView label;
  protected SearchListener mItem;

  protected TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, FlexboxLayout flexLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.flexLayout = flexLayout;
    this.label = label;
  }

  public abstract void setItem(SearchListener Item);
}
