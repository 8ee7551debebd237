/*
 * Exposes a single LottieAnimationView for a layout with no bound variables. Unlike
 * LottieBinding2, it carries no model, so subclasses only have to wire up the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOnlyBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    protected LottieOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
