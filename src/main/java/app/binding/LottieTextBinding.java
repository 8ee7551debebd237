/*
 * Holds a title, a Lottie animation view and a caption as final public fields, and declares a
 * String and an int binding variable whose setters a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {

  // views
  public final TextView title;

  public final LottieAnimationView animation;

  public final TextView caption;

  // variables
  protected String text;

  /**
   * count is a primitive int, so it reads 0 before any assignment, while text starts as null.
   */
  protected int count;

  protected LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LottieAnimationView animation, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.animation = animation;
    this.caption = caption;
  }

  public abstract void setText(String Text);

  public abstract void setCount(int Count);

}
