/*
 * Exposes a single LottieAnimationView, stored in a final field when the binding is built. No
 * variables are declared, so a subclass supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    protected LottieLayoutBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
