package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ArticleListener2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Video variant of the article card. It has the same article, author, liked and expanded fields
 * plus a PlayerView, play button and time text. No setters are declared here, so this class gives
 * those fields no public entry point.
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Group imageGroup;
    public final LottieAnimationView likeAnimation;
    public final TextView likeCount;
    public final Group actionGroup;
    public final ImageView avatar;
    public final View divider;
    public final TextView nameText;
    public final ImageView shareIcon;
    public final TextView dateText;
    public final LinearLayout tagContainer;
    public final TextView commentCount;
    public final ImageView moreIcon;
    public final PlayerView playerView;
    public final ImageView playButton;
    public final TextView summaryText;
    public final TextView timeText;
    protected Article mArticle;
    protected ArticleListener2 mAuthor;
    protected boolean mLiked;
    protected boolean mExpanded;

    /**
     * Seventeen views are passed by position, with repeated TextView and ImageView types. The
     * subclass's super call must match this order exactly, because swapping two TextViews still
     * compiles.
     */
    protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Group imageGroup, LottieAnimationView likeAnimation,
            TextView likeCount, Group actionGroup, ImageView avatar, View divider,
            TextView nameText, ImageView shareIcon, TextView dateText, LinearLayout tagContainer,
            TextView commentCount, ImageView moreIcon, PlayerView playerView, ImageView playButton,
            TextView summaryText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageGroup = imageGroup;
        this.likeAnimation = likeAnimation;
        this.likeCount = likeCount;
        this.actionGroup = actionGroup;
        this.avatar = avatar;
        this.divider = divider;
        this.nameText = nameText;
        this.shareIcon = shareIcon;
        this.dateText = dateText;
        this.tagContainer = tagContainer;
        this.commentCount = commentCount;
        this.moreIcon = moreIcon;
        this.playerView = playerView;
        this.playButton = playButton;
        this.summaryText = summaryText;
        this.timeText = timeText;
    }
}
