/*
 * Holds the views of a comment layout as public final fields, including a nested
 * CommentRegionTagBinding. It also keeps protected slots for a Comment and a CommentActions that
 * subclasses fill. The constructor only stores references; no setters or getters are declared
 * here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout imageContainer;
    @NonNull
    public final android.widget.ImageView likeIcon;
    /**
     * A binding of an included layout rather than a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final CommentRegionTagBinding tagRegion;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView likeAnimation;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.TextView replyText;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.widget.ImageView replyIcon;
    @NonNull
    public final android.view.View divider;
    /**
     * Both stay null until a subclass assigns them; this class never reads them.
     */
    protected app.model.Comment firstItem;
    protected app.model.CommentActions secondItem;

    /**
     * Arguments do not follow field order. Six of them are TextViews and four are ImageViews, so a
     * swap within either group still compiles but stores the wrong view. Each assignment below
     * uses the parameter of the same name.
     */
    protected DetailBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        , android.view.View divider
        , com.google.android.flexbox.FlexboxLayout imageContainer
        , com.airbnb.lottie.LottieAnimationView likeAnimation
        , android.widget.TextView likeCount
        , android.widget.ImageView likeIcon
        , android.widget.TextView replyText
        , CommentRegionTagBinding tagRegion
        , android.widget.ImageView replyIcon
        , android.widget.TextView contentText
        , android.widget.ImageView moreIcon
        , android.widget.TextView moreText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.likeAnimation = likeAnimation;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.replyText = replyText;
        this.tagRegion = tagRegion;
        this.replyIcon = replyIcon;
        this.contentText = contentText;
        this.moreIcon = moreIcon;
        this.moreText = moreText;
    }

}
