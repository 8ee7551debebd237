/*
 * Holds the views of a video player screen: a background view, a cover image, an ExoPlayer
 * PlayerView, a play button, a title, a divider and a constraint group. A video URL string and a
 * navigation controller are bound through abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView coverImage;
    public final PlayerView playerView;
    public final ImageView playButton;
    public final TextView titleText;
    public final View divider;
    public final Group controlsGroup;
    protected String mVideoUrl;
    protected androidx.navigation.NavController mNavController;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundView, ImageView coverImage, PlayerView playerView, ImageView playButton,
            TextView titleText, View divider, Group controlsGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.coverImage = coverImage;
        this.playerView = playerView;
        this.playButton = playButton;
        this.titleText = titleText;
        this.divider = divider;
        this.controlsGroup = controlsGroup;
    }

    public abstract void setVideoUrl(String videoUrl);

    public abstract void setNavController(androidx.navigation.NavController navController);

    /**
     * Both getters only read the protected fields, so each returns null until the matching setter
     * in a subclass has stored a value.
     */
    public String getVideoUrl() {
        return mVideoUrl;
    }

    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }
}
