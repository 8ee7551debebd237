/*
 * Wraps a layout built around one LottieAnimationView. It declares an ArticleAttitude variable,
 * held in the protected mAnimationModel field, whose setter each subclass must implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ArticleAttitude;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    protected ArticleAttitude mAnimationModel;

    protected LottieBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public abstract void setAnimationModel(@Nullable ArticleAttitude animationModel);
}
