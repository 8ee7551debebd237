package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the status panel views. Every field is final, so each view is fixed once at construction.
 */
public abstract class StatusPanelBinding extends ViewDataBinding {
  public final TextView title;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final LinearLayout container;

  public final ViewAnimator flipper;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  /**
   * container is the last parameter but is declared after footerLayout. Subclasses must pass views
   * in parameter order, not field order.
   */
  protected StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ViewAnimator flipper,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.flipper = flipper;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.container = container;
  }
}
