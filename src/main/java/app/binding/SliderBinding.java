/*
 * Abstract binding base whose only exposed view is a Material Slider, passed in by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderBinding extends ViewDataBinding {
  public final Slider slider;

  /**
   * No variables are declared, so subclasses only supply the slider view.
   */
  protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }
}
