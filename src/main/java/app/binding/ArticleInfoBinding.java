package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Comment;
import app.model.CommentActions;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Article info views. Only isFavorite has a setter declared in this class.
 */
public abstract class ArticleInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final FlexboxLayout tags;

    @NonNull
    public final LottieAnimationView likeAnimation;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView commentCountText;

    /**
     * This is the binding of an included layout, not a TextView; its own views are reached through
     * it.
     */
    @NonNull
    public final StringBinding dateText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Group group;

    @Bindable
    protected Comment mArticle;

    /**
     * The value is boxed, so null is a third state besides true and false.
     */
    @Bindable
    protected Boolean mIsFavorite;

    @Bindable
    protected CommentActions mListener;

    protected ArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView titleText, TextView subtitleText, View divider, FlexboxLayout tags,
        LottieAnimationView likeAnimation, TextView likeCountText, ImageView likeIcon,
        TextView commentCountText, StringBinding dateText, ImageView shareIcon, TextView shareText,
        ImageView moreIcon, LinearLayout actionBar, TextView authorText, TextView sourceText,
        View bottomDivider, Group group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.tags = tags;
        this.likeAnimation = likeAnimation;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.commentCountText = commentCountText;
        this.dateText = dateText;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.moreIcon = moreIcon;
        this.actionBar = actionBar;
        this.authorText = authorText;
        this.sourceText = sourceText;
        this.bottomDivider = bottomDivider;
        this.group = group;
    }

    /**
     * Accepts null, which stays distinct from false.
     */
    public abstract void setIsFavorite(@Nullable Boolean isFavorite);
}
