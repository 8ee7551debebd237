/*
 * Abstract binding base for a status panel. It has a title, a LinearLayout container and a
 * ViewAnimator holding two news items, each with its own title and time text. The base class only
 * stores the views the subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPanelBinding extends ViewDataBinding {
  public final TextView title;

  public final ConstraintLayout news1;

  public final ConstraintLayout news2;

  public final LinearLayout container;

  public final ViewAnimator newsContainer;

  public final TextView time1;

  public final TextView time2;

  public final TextView title1;

  public final TextView title2;

  /**
   * container is the last parameter but is declared after news2. Subclasses must pass views
   * in parameter order, not field order.
   */
  protected StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout news1, ConstraintLayout news2, ViewAnimator newsContainer,
      TextView time1, TextView time2, TextView title1, TextView title2,
      LinearLayout container) {
    // Fields are assigned in parameter order. All nine views must be non-final-initialized here,
    // since each field is final and is set only by this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.news1 = news1;
    this.news2 = news2;
    this.newsContainer = newsContainer;
    this.time1 = time1;
    this.time2 = time2;
    this.title1 = title1;
    this.title2 = title2;
    this.container = container;
  }
}
