/*
 * Abstract data-binding base for a footer layout: it holds final references to the layout's views
 * and a protected Notification view model. A subclass supplies the views through the constructor
 * and implements setViewModel to store the model and refresh the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Notification;

public abstract class ArticleFooterBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleText;

  public final ImageView leftIcon;

  public final TextView leftLabel;

  public final ImageView rightIcon;

  public final TextView rightLabel;

  public final LinearLayout actionRow;

  public final TextView actionLabel;

  public final TextView countText;

  public final TextView footerText;

  protected Notification mViewModel;

  /**
   * The parameter order differs from the field order: subtitle comes between rightLabel and
   * actionRow here, though its field is declared last. Subclasses must pass views in parameter
   * order, or a view lands in the wrong field.
   */
  protected ArticleFooterBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText, ImageView leftIcon, TextView leftLabel,
      ImageView rightIcon, TextView rightLabel, TextView subtitle, LinearLayout actionRow, TextView actionLabel,
      TextView countText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.subtitle = subtitle;
    this.actionRow = actionRow;
    this.actionLabel = actionLabel;
    this.countText = countText;
    this.footerText = footerText;
  }

  /**
   * Although it is declared after the constructor, this final field is still assigned exactly once
   * there, which Java allows because field position does not affect definite assignment.
   */
  public final TextView subtitle;

  /**
   * Subclasses decide how the stored model reaches the views; the base class only keeps it in
   * mViewModel.
   */
  public abstract void setViewModel(Notification viewModel);
}
