/*
 * Holds four views of a card layout as final public fields, a ConstraintLayout, an image and two
 * text views, and declares no binding variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout root;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root field keeps the ConstraintLayout argument, which is stored apart from _root, and
    // only the superclass receives _root.
    this.root = root;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

}
