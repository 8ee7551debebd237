/*
 * Holds an image, a RecyclerView and a divider, plus two variables, a position and an i_2 value,
 * which subclasses set through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View divider;

  /**
   * Holds the value passed to setPosition; it reads 0 until a subclass stores one.
   */
  protected int mPosition;

  protected androidx.navigation.i_2 mNavController;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recycler, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recycler = recycler;
    this.divider = divider;
  }

  public abstract void setPosition(int position);

  public abstract void setNavController(androidx.navigation.i_2 navController);
}
