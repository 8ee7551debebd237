/*
 * Holds typed references to the eleven views of a video player layout: content frame, artwork and
 * thumbnail images, a buffering animation, subtitle and error views, two overlay frames, a plain
 * overlay view, the control view and a hint text. It declares no variables or setters, so player
 * code reaches the views through these fields. VideoPlayerLayoutBinding supplies the views from
 * the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.veltadex.mobile.ui.article.video.VideoPlayerControlView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final FrameLayout adOverlayFrame;
    public final ImageView artworkView;
    public final LottieAnimationView bufferingView;
    /**
     * AspectRatioFrameLayout resizes its content to a set aspect ratio, so the video inside keeps
     * its proportions.
     */
    public final AspectRatioFrameLayout contentFrame;
    public final VideoPlayerControlView controllerView;
    public final TextView errorMessageView;
    public final FrameLayout overlayFrame;
    /**
     * A plain View; VideoPlayerLayoutBinding fills it from the exo_shutter id.
     */
    public final View overlayView;
    public final SubtitleView subtitleView;
    public final ImageView thumbnailView;
    public final TextView videoHint;

    /**
     * Parameters follow field order; VideoPlayerLayoutBinding picks each argument from its slot
     * array by index to fit these positions.
     */
    protected VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adOverlayFrame, ImageView artworkView, LottieAnimationView bufferingView
            , AspectRatioFrameLayout contentFrame, VideoPlayerControlView controllerView
            , TextView errorMessageView, FrameLayout overlayFrame, View overlayView
            , SubtitleView subtitleView, ImageView thumbnailView, TextView videoHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adOverlayFrame = adOverlayFrame;
        this.artworkView = artworkView;
        this.bufferingView = bufferingView;
        this.contentFrame = contentFrame;
        this.controllerView = controllerView;
        this.errorMessageView = errorMessageView;
        this.overlayFrame = overlayFrame;
        this.overlayView = overlayView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.videoHint = videoHint;
    }


}
