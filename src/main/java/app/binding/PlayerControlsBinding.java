package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Holds the player control views as final fields. Only navController can change after
 * construction, and only through the abstract setter.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ImageView fullscreenButton;
    public final ImageView muteButton;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView previousButton;
    protected NavController navController;
    public final DefaultTimeBar progressBar;
    public final ImageView shuffleButton;
    public final TextView titleText;

    /**
     * Parameter order differs from field order, and each view is stored by position, so a subclass
     * must pass views in exactly this order. i goes to ViewDataBinding as the count of observed
     * fields.
     */
    protected PlayerControlsBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, ImageView imageView5, TextView textView2, DefaultTimeBar defaultTimeBar, ImageView imageView6, TextView textView3) {
        super(obj, view, i);
        this.playButton = imageView;
        this.nextButton = imageView2;
        this.previousButton = imageView3;
        this.fullscreenButton = imageView4;
        this.currentTimeText = textView;
        this.muteButton = imageView5;
        this.durationText = textView2;
        this.progressBar = defaultTimeBar;
        this.shuffleButton = imageView6;
        this.titleText = textView3;
    }

    public abstract void setNavController(NavController navController);

    public NavController getNavController() {
        return navController;
    }
}
