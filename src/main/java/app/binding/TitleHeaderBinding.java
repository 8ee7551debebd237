/*
 * Abstract binding base for a header with one title text view. It keeps an Article view model and
 * a nullable title resource id for subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Article;

public abstract class TitleHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  protected Article mViewModel;

  /**
   * Being an Integer rather than an int, this field is null until set, which distinguishes "no id
   * given" from any numeric value.
   */
  protected Integer mTitleResId;

  protected TitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
