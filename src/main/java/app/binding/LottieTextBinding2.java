/*
 * Pairs a Lottie animation view with a text view and a text variable. Subclasses implement setText
 * and store the value in mText, which getText returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LottieTextBinding2 extends ViewDataBinding {

    protected java.lang.String mText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView textView;

    protected LottieTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.airbnb.lottie.LottieAnimationView animationView
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.textView = textView;
    }

    public abstract void setText(@Nullable java.lang.String Text);

    /**
     * Returns null until a subclass stores a value, since mText starts unset.
     */
    @Nullable
    public java.lang.String getText() {
        return mText;
    }
}
