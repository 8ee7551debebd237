/*
 * Holds eight views of an article-actions row as final public fields, each set once by the
 * constructor. It also declares four protected binding variables: selected and expanded flags, an
 * Article and an ArticleListener2. The class itself only declares these variables and never reads
 * or writes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ArticleListener2;

public abstract class ArticleActionsBinding extends ViewDataBinding {

  public final View background;
  public final ImageView icon;
  public final TextView title;
  public final LinearLayout container;
  public final ImageView badge;
  public final TextView countText;
  public final TextView label;
  public final TextView hintText;
  /**
   * mSelected and mExpanded start as false, the Java default, until a subclass assigns them, while
   * mItem and mSubItem start as null.
   */
  protected boolean mSelected;
  protected boolean mExpanded;
  protected Article mItem;
  protected ArticleListener2 mSubItem;

  protected ArticleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View background, ImageView icon, TextView title, LinearLayout container, ImageView badge,
        TextView countText, TextView label, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.badge = badge;
    this.countText = countText;
    this.label = label;
    this.hintText = hintText;
  }
}
