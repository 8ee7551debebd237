/*
 * Holds direct references to the views of a topic card: two title texts, a description, comment
 * and like counters with their icons, a participants text, a duration text, a hot comment line, a
 * dismiss button and a constraint barrier, plus one model field. A subclass passes the views to
 * the constructor, which stores each one in a public final field so callers reach them without
 * lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Topic card with a single voteItem variable. No setter is declared here.
 */
public abstract class ArticleDetailBinding5 extends ViewDataBinding {

    /**
     * Protected with no getter, so only subclasses can assign or read it; it stays null until one
     * does.
     */
    protected app.model.Topic voteItem;
    @NonNull
    public final android.widget.TextView commentCountText;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier contentBarrier;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.ImageView dismissButton;
    @NonNull
    public final android.widget.TextView voteDurationText;
    @NonNull
    public final android.widget.TextView hotComment;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.TextView participantsText;
    @NonNull
    public final android.widget.TextView topicTitleAltText;
    @NonNull
    public final android.widget.TextView topicTitleText;

    protected ArticleDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView commentCountText
            , android.widget.ImageView commentIcon
            , androidx.constraintlayout.widget.Barrier contentBarrier
            , android.widget.TextView descriptionText
            , android.widget.ImageView dismissButton
            , android.widget.TextView voteDurationText
            , android.widget.TextView hotComment
            , android.widget.TextView likeCountText
            , android.widget.ImageView likeIcon
            , android.widget.TextView participantsText
            , android.widget.TextView topicTitleAltText
            , android.widget.TextView topicTitleText
    ) {
        // Java requires this call first; the local field count sizes the parent's table of
        // observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountText = commentCountText;
        this.commentIcon = commentIcon;
        this.contentBarrier = contentBarrier;
        this.descriptionText = descriptionText;
        this.dismissButton = dismissButton;
        this.voteDurationText = voteDurationText;
        this.hotComment = hotComment;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.participantsText = participantsText;
        this.topicTitleAltText = topicTitleAltText;
        this.topicTitleText = topicTitleText;
    }
}
