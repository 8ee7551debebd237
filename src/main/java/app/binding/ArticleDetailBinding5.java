package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Topic card with a single topic variable. No setter is declared here.
 */
public abstract class ArticleDetailBinding5 extends ViewDataBinding {

    protected app.model.Topic topic;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.ImageView avatar;
    /**
     * A ConstraintLayout Barrier draws nothing. It only marks the edge of the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier headerBarrier;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView likeText;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView sourceText;
    @NonNull
    public final android.widget.TextView statText;

    protected ArticleDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView userName
            , android.widget.ImageView avatar
            , androidx.constraintlayout.widget.Barrier headerBarrier
            , android.widget.TextView timeText
            , android.widget.ImageView moreIcon
            , android.widget.TextView contentText
            , android.widget.TextView likeText
            , android.widget.TextView commentText
            , android.widget.ImageView shareIcon
            , android.widget.TextView tagText
            , android.widget.TextView sourceText
            , android.widget.TextView statText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userName = userName;
        this.avatar = avatar;
        this.headerBarrier = headerBarrier;
        this.timeText = timeText;
        this.moreIcon = moreIcon;
        this.contentText = contentText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareIcon = shareIcon;
        this.tagText = tagText;
        this.sourceText = sourceText;
        this.statText = statText;
    }
}
