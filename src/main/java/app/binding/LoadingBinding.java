/*
 * Holds a title label, a subtitle label and a Lottie loading animation, and declares abstract
 * setters for the title and subtitle strings. The strings are kept in protected fields with no
 * getters, so outside code can write them but not read them back. A subclass decides how the
 * strings reach the two labels.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final LottieAnimationView loadingAnimation;
    protected String mSubtitle;
    protected String mTitle;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingAnimation = loadingAnimation;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
