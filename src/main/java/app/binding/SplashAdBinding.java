/*
 * Abstract binding base for the splash ad layout, holding twelve views and no variables, so no
 * data flows through it. SplashAdBindingImpl builds it from slots found by id and has nothing to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class SplashAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View divider;
    public final TextView hint;
    public final Group hintGroup;
    public final ImageView image;
    public final ImageView roundedLogo;
    public final TextView skip;
    public final View skipBackground;
    public final Group skipGroup;
    public final LinearLayout textLogoContainer;
    public final TextView thirdPartyLabel;
    public final PlayerView video;

    /**
     * Arguments are stored by position. Three TextViews, two ImageViews, two plain Views and two
     * Groups share types, so a swap compiles and binds the wrong view. The subclass passes them by
     * slot from its id map.
     */
    protected SplashAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
            View divider, TextView hint, Group hintGroup, ImageView image, ImageView roundedLogo, TextView skip,
            View skipBackground, Group skipGroup, LinearLayout textLogoContainer, TextView thirdPartyLabel,
            PlayerView video) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.divider = divider;
        this.hint = hint;
        this.hintGroup = hintGroup;
        this.image = image;
        this.roundedLogo = roundedLogo;
        this.skip = skip;
        this.skipBackground = skipBackground;
        this.skipGroup = skipGroup;
        this.textLogoContainer = textLogoContainer;
        this.thirdPartyLabel = thirdPartyLabel;
        this.video = video;
    }
}
