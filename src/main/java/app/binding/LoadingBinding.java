package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a loading view with a title, subtitle and Lottie animation. Both strings stay null
 * until set.
 */
public abstract class LoadingBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView subtitleText;
    public final LottieAnimationView imageView;
    protected String mSubtitle;
    protected String mPrimaryText;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView subtitleText, LottieAnimationView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
    }

    /**
     * The subtitle and title setters are independent, so either can be set without the other.
     */
    public abstract void setSubtitle(String subtitle);

    public abstract void setPrimaryText(String primaryText);
}
