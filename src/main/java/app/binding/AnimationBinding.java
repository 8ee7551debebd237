package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The swipe menu of a timeline article: one animation view that shows the collected state.
 */
public abstract class AnimationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingView;

    protected AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }
}
