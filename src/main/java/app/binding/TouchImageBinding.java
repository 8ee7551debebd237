/*
 * Holds the views of an image layout: a pinch-zoomable TouchImageView, a LottieAnimationView and a
 * caption TextView, all passed in by a subclass. It declares no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ortiz.touchview.TouchImageView;

public abstract class TouchImageBinding extends ViewDataBinding {

    @NonNull
    public final TouchImageView touchImage;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final TextView captionText;

    /**
     * Stores the three views in the order given; each has a distinct type, so a mismatched call
     * fails to compile.
     */
    protected TouchImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchImageView touchImage,
        LottieAnimationView loadingView, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchImage = touchImage;
        this.loadingView = loadingView;
        this.captionText = captionText;
    }
}
