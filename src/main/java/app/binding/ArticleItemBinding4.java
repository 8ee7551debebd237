/*
 * Holds the root layout, cover image, title and author views of an article list item, with no
 * bound variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding4 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView cover;

  public final TextView title;

  public final TextView author;

  /**
   * The root field is a ConstraintLayout passed separately from _root, which goes to the
   * superclass as the binding's root view.
   */
  protected ArticleItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView cover, TextView title, TextView author) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cover = cover;
    this.title = title;
    this.author = author;
  }
}
