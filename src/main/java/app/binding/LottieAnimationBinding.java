/*
 * Exposes a single LottieAnimationView, stored in a final field at construction. No bindable
 * variables are declared; a subclass supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    protected LottieAnimationBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
