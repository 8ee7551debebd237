/*
 * Holds the views of a video article card as final public fields, each stored once by the
 * constructor. They include an ExoPlayer PlayerView with a cover image, title, name and info
 * labels, like, comment and collect counters with their icons, a recommend label and icon, and
 * constraint groups. Four variables sit in protected fields: an Article, an ArticleListener2, and
 * the recommended and collected flags. The class declares no setters or getters for them, so they
 * can be reached only from subclasses.
 */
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

public abstract class VideoCardBinding extends ViewDataBinding {
    public final TextView collectCount;
    public final Group collectGroup;
    public final LottieAnimationView collectIcon;
    public final TextView likeCount;
    public final Group commentGroup;
    public final ImageView commentIcon;
    public final View divider;
    public final TextView nameText;
    public final ImageView cover;
    public final TextView recommendText;
    /**
     * Despite its name, length holds a LinearLayout container, not a numeric value.
     */
    public final LinearLayout length;
    public final TextView commentCount;
    public final ImageView likeIcon;
    public final PlayerView playerView;
    public final ImageView recommendIcon;
    public final TextView titleLabel;
    public final TextView infoText;
    protected Article mArticle;
    protected ArticleListener2 mListener;
    /**
     * Both flags default to false and both references to null until a subclass assigns them.
     */
    protected boolean mRecommended;
    protected boolean mCollected;

    protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView collectCount, Group collectGroup, LottieAnimationView collectIcon,
            TextView likeCount, Group commentGroup, ImageView commentIcon, View divider,
            TextView nameText, ImageView cover, TextView recommendText, LinearLayout length,
            TextView commentCount, ImageView likeIcon, PlayerView playerView, ImageView recommendIcon,
            TextView titleLabel, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectCount = collectCount;
        this.collectGroup = collectGroup;
        this.collectIcon = collectIcon;
        this.likeCount = likeCount;
        this.commentGroup = commentGroup;
        this.commentIcon = commentIcon;
        this.divider = divider;
        this.nameText = nameText;
        this.cover = cover;
        this.recommendText = recommendText;
        this.length = length;
        this.commentCount = commentCount;
        this.likeIcon = likeIcon;
        this.playerView = playerView;
        this.recommendIcon = recommendIcon;
        this.titleLabel = titleLabel;
        this.infoText = infoText;
    }
}
