package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Comment header holding the comment and its actions. No setters are declared here.
 */
public abstract class DetailHeaderBinding extends ViewDataBinding {

    protected app.model.Comment comment;
    protected app.model.CommentActions commentActions;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Likes are shown with a Lottie animation view, not a plain image.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView likeAnimation;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.ImageView replyIcon;
    @NonNull
    public final android.widget.TextView replyText;
    /**
     * This is the child binding of an included layout, not a View.
     */
    @NonNull
    public final app.binding.StringBinding textBinding;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.TextView shareText;

    protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarImage
            , android.widget.TextView authorName
            , android.widget.TextView timeText
            , com.airbnb.lottie.LottieAnimationView likeAnimation
            , android.widget.TextView likeCountText
            , android.widget.ImageView replyIcon
            , android.widget.TextView replyText
            , app.binding.StringBinding textBinding
            , android.widget.ImageView moreIcon
            , android.widget.TextView contentText
            , android.widget.ImageView shareIcon
            , android.widget.TextView shareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.authorName = authorName;
        this.timeText = timeText;
        this.likeAnimation = likeAnimation;
        this.likeCountText = likeCountText;
        this.replyIcon = replyIcon;
        this.replyText = replyText;
        this.textBinding = textBinding;
        this.moreIcon = moreIcon;
        this.contentText = contentText;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
    }
}
