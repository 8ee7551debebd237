package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model.Comment;
import app.model.CommentActions;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ArticleDetailBinding4 extends ViewDataBinding {

    public final ImageView authorAvatar;
    public final TextView authorName;
    public final TextView badgeText;
    public final LinearLayout headerFrame;
    public final ImageView imageLike;
    public final Barrier imagesBarrier;
    public final FlexboxLayout imagesFlex;
    public final LottieAnimationView loadingView;
    public final TextView replyText;
    public final ImageView scoreIcon;
    public final TextView scoreText;
    /**
     * This is a nested binding for an included layout, not a View.
     */
    public final CommentRegionTagBinding tagRegion;
    public final ImageView userArrow;
    public final TextView userBadge;
    public final ImageView userRole;
    public final TextView userSnippet;
    public final TextView userTitle;
    /**
     * mAuthor and mDetail have no setter here and stay null unless a subclass sets them. Only
     * loading has an abstract setter.
     */
    protected Comment mAuthor;
    protected CommentActions mDetail;
    /**
     * False until setLoading runs.
     */
    protected boolean mLoading;

    /**
     * Parameter order differs from field order, with imagesFlex coming before imagesBarrier.
     * Subclasses must follow this list, not the declarations.
     */
    protected ArticleDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView authorAvatar, TextView authorName, TextView badgeText
          , LinearLayout headerFrame, ImageView imageLike, FlexboxLayout imagesFlex
          , Barrier imagesBarrier, LottieAnimationView loadingView, TextView replyText
          , ImageView scoreIcon, TextView scoreText, CommentRegionTagBinding tagRegion
          , ImageView userArrow, TextView userBadge, ImageView userRole, TextView userSnippet
          , TextView userTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.badgeText = badgeText;
        this.headerFrame = headerFrame;
        this.imageLike = imageLike;
        this.imagesBarrier = imagesBarrier;
        this.imagesFlex = imagesFlex;
        this.loadingView = loadingView;
        this.replyText = replyText;
        this.scoreIcon = scoreIcon;
        this.scoreText = scoreText;
        this.tagRegion = tagRegion;
        this.userArrow = userArrow;
        this.userBadge = userBadge;
        this.userRole = userRole;
        this.userSnippet = userSnippet;
        this.userTitle = userTitle;
    }

    public abstract void setLoading(boolean loading);


}
