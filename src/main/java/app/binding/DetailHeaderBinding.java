/*
 * Keeps references to the views of a comment header: avatar, user name, content, timestamp, reply
 * and like controls with their counts, an action button, and a reply-to indicator and name. It
 * also holds an included binding for a region tag. Two model fields, a comment and its actions,
 * are declared with no setter or getter, so only subclasses can set them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    protected app.model.Comment comment;
    protected app.model.CommentActions actions;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView replyCount;
    @NonNull
    public final android.widget.TextView content;
    /**
     * Unlike the other buttons this is a LottieAnimationView, so code that drives it uses
     * animation calls rather than plain ImageView methods.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView likeButton;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.ImageView actionButton;
    @NonNull
    public final android.widget.TextView userName;
    /**
     * This is an included layout's binding, not a plain view; its own views and variables are
     * reached through this object.
     */
    @NonNull
    public final app.binding.StringBinding regionTag;
    @NonNull
    public final android.widget.ImageView replyButton;
    @NonNull
    public final android.widget.TextView timestamp;
    @NonNull
    public final android.widget.ImageView replyToIndicator;
    @NonNull
    public final android.widget.TextView replyToName;

    /**
     * The views arrive in the same order as the fields are declared, with the region tag binding
     * passed as the eighth view argument.
     */
    protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatar
            , android.widget.TextView replyCount
            , android.widget.TextView content
            , com.airbnb.lottie.LottieAnimationView likeButton
            , android.widget.TextView likeCount
            , android.widget.ImageView actionButton
            , android.widget.TextView userName
            , app.binding.StringBinding regionTag
            , android.widget.ImageView replyButton
            , android.widget.TextView timestamp
            , android.widget.ImageView replyToIndicator
            , android.widget.TextView replyToName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.replyCount = replyCount;
        this.content = content;
        this.likeButton = likeButton;
        this.likeCount = likeCount;
        this.actionButton = actionButton;
        this.userName = userName;
        this.regionTag = regionTag;
        this.replyButton = replyButton;
        this.timestamp = timestamp;
        this.replyToIndicator = replyToIndicator;
        this.replyToName = replyToName;
    }
}
