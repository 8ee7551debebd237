package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a scrollable layout with header, footer, action text and loading animation.
 * It declares no variables.
 */
public abstract class ScrollContentBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.Space bottomSpace;

    /**
     * Argument order matches field order, contentLayout first and bottomSpace last. Every view
     * must be non-null.
     */
    protected ScrollContentBinding2(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , com.airbnb.lottie.LottieAnimationView loadingView
        , android.widget.Space topSpace
        , android.widget.TextView headerText
        , android.view.View headerDivider
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , android.widget.ScrollView scrollView
        , android.widget.TextView actionText
        , android.widget.Space bottomSpace
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.topSpace = topSpace;
        this.headerText = headerText;
        this.headerDivider = headerDivider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.bottomSpace = bottomSpace;
    }

}
