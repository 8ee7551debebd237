/*
 * Holds typed references to the seventeen views of a comment row. It also holds three variable
 * slots: the comment, its actions object and a loading flag. A subclass maps the inflated views,
 * passes them to the constructor and implements setLoading. The comment and actions slots have no
 * setter here, so only subclasses assign them.
 */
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

    public final ImageView avatar;
    public final TextView replyCountText;
    public final TextView content;
    public final LinearLayout eventContainer;
    public final ImageView sourceIcon;
    public final Barrier infoBarrier;
    public final FlexboxLayout imagesLayout;
    public final LottieAnimationView likeButton;
    public final TextView likeText;
    public final ImageView moreButton;
    public final TextView authorNameText;
    /**
     * regionTag is a StringBinding, the binding of an included layout rather than a plain view, so
     * its own views are reached through it.
     */
    public final StringBinding regionTag;
    public final ImageView replyButton;
    public final TextView time;
    public final ImageView replyToIndicator;
    public final TextView source;
    public final TextView replyToText;
    /**
     * These variable slots start as null, null and false, and stay that way until a subclass
     * assigns them.
     */
    protected CommentActions mAuthor;
    protected Comment mDetail;
    protected boolean mLoading;

    /**
     * Parameter order differs from field order, with imagesLayout coming before infoBarrier.
     * Subclasses must follow this list, not the declarations.
     */
    protected ArticleDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView avatar, TextView replyCountText, TextView content
          , LinearLayout eventContainer, ImageView sourceIcon, FlexboxLayout imagesLayout
          , Barrier infoBarrier, LottieAnimationView likeButton, TextView likeText
          , ImageView moreButton, TextView authorNameText, StringBinding regionTag
          , ImageView replyButton, TextView time, ImageView replyToIndicator, TextView source
          , TextView replyToText) {
        // The super call takes the binding component, root and count of observed local fields. The
        // final view fields are then set once and cannot be rebound.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.replyCountText = replyCountText;
        this.content = content;
        this.eventContainer = eventContainer;
        this.sourceIcon = sourceIcon;
        this.infoBarrier = infoBarrier;
        this.imagesLayout = imagesLayout;
        this.likeButton = likeButton;
        this.likeText = likeText;
        this.moreButton = moreButton;
        this.authorNameText = authorNameText;
        this.regionTag = regionTag;
        this.replyButton = replyButton;
        this.time = time;
        this.replyToIndicator = replyToIndicator;
        this.source = source;
        this.replyToText = replyToText;
    }

    /**
     * Abstract, so storing the flag and deciding which views react to it is left to each subclass.
     */
    public abstract void setLoading(boolean loading);


}
