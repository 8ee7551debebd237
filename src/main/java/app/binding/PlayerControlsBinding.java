/*
 * Exposes playback control views as public final fields: buttons, two time texts, a title and an
 * ExoPlayer DefaultTimeBar. It also holds a NavController that subclasses receive through
 * setNavController. The getter only returns the field; storing the controller and any rebind it
 * triggers are up to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ImageView fullscreenButton;
    public final ImageView muteButton;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView previousButton;
    /**
     * Null until a subclass's setNavController stores a controller.
     */
    protected NavController navController;
    public final DefaultTimeBar progressBar;
    public final ImageView shuffleButton;
    public final TextView titleText;

    /**
     * Parameter order differs from field order, and each view is stored by position, so a subclass
     * must pass views in exactly this order. _localFieldCount goes to ViewDataBinding as the count of observed
     * fields.
     */
    protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playButton, ImageView nextButton, ImageView previousButton, ImageView fullscreenButton, TextView currentTimeText, ImageView muteButton, TextView durationText, DefaultTimeBar progressBar, ImageView shuffleButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.fullscreenButton = fullscreenButton;
        this.currentTimeText = currentTimeText;
        this.muteButton = muteButton;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.shuffleButton = shuffleButton;
        this.titleText = titleText;
    }

    public abstract void setNavController(NavController navController);

    /**
     * Returns whatever the subclass last stored, or null.
     */
    public NavController getNavController() {
        return navController;
    }
}
