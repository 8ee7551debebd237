/*
 * Holds an icon and two text views as final public fields. It declares two protected binding
 * variables, a SubscriptionItem and a SubscriptionActions, and this class has no setters or
 * getters for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SubscriptionItem;

import com.veltadex.mobile.ui.subscription.SubscriptionActions;

public abstract class SubscriptionBinding2 extends ViewDataBinding {

  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;
  /**
   * Both variables start as null and stay so until a subclass assigns them.
   */
  protected SubscriptionItem mItem;
  protected SubscriptionActions mViewModel;

  protected SubscriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
