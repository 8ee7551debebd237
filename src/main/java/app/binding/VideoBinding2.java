/*
 * Base binding for a video item that exposes a PlayerView, a cover view, a mute icon, position,
 * duration, title and subtitle texts, and a bottom LinearLayout. It carries four bindable values:
 * an Article, an ArticleListener2, and fullscreen and muted flags. It declares no setters or
 * getters of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.model.ArticleListener2;
import app.model.Article;

public abstract class VideoBinding2 extends ViewDataBinding {

    /**
     * These four fields are protected and have no accessors here, so only subclasses or classes in
     * this package can read them. Both flags default to false.
     */
    @Bindable
    protected Article mPlayer;
    @Bindable
    protected ArticleListener2 mVideo;
    @Bindable
    protected boolean mFullscreen;
    @Bindable
    protected boolean mMuted;
    @NonNull
    public final View coverView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order matches the field assignments below. Subclasses must pass the views in
     * exactly this order.
     */
    protected VideoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View coverView, TextView durationText, ImageView muteIcon, TextView positionText,
        LinearLayout bottom, PlayerView videoView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.durationText = durationText;
        this.muteIcon = muteIcon;
        this.positionText = positionText;
        this.bottom = bottom;
        this.videoView = videoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
