/*
 * Holds the views of a layout with a Lottie animation, a scrolling content area, agreement text
 * and agree and disagree buttons as public final fields. The class declares no data variables. The
 * constructor only stores the references it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView splashAnimation;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final android.widget.TextView agreementsText;
    @NonNull
    public final android.view.View headerDivider;
    /**
     * disagreeButton, agreeButton, agreementsText and actionText are all TextViews, so their
     * arguments can be swapped without a compile error. topSpace and bottomSpace, both Space, can
     * be swapped the same way.
     */
    @NonNull
    public final android.widget.TextView disagreeButton;
    @NonNull
    public final android.widget.TextView agreeButton;
    @NonNull
    public final android.widget.ScrollView contentLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.Space bottomSpace;

    /**
     * Argument order matches field order, footerLayout first and bottomSpace last. Every view
     * must be non-null.
     */
    protected ScrollContentBinding2(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout footerLayout
        , com.airbnb.lottie.LottieAnimationView splashAnimation
        , android.widget.Space topSpace
        , android.widget.TextView agreementsText
        , android.view.View headerDivider
        , android.widget.TextView disagreeButton
        , android.widget.TextView agreeButton
        , android.widget.ScrollView contentLayout
        , android.widget.TextView actionText
        , android.widget.Space bottomSpace
        ) {
        super(bindingComponent, root, localFieldCount);
        this.footerLayout = footerLayout;
        this.splashAnimation = splashAnimation;
        this.topSpace = topSpace;
        this.agreementsText = agreementsText;
        this.headerDivider = headerDivider;
        this.disagreeButton = disagreeButton;
        this.agreeButton = agreeButton;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.bottomSpace = bottomSpace;
    }

}
