/*
 * Exposes the views of one comment entry: avatar, nickname, time, content, an image container,
 * like and reply controls, a reply-to line and an article link. It also holds three bindable
 * values: the Comment shown, a favorite flag and a CommentActions listener. A subclass supplies
 * the views through the constructor and implements setIsFavorite. getIsFavorite returns
 * mIsFavorite unchanged.
 */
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

public abstract class ArticleInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView replyCountView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View divider;

    @NonNull
    public final FlexboxLayout images;

    @NonNull
    public final LottieAnimationView likeButton;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final TextView nickname;

    /**
     * Nested binding of an included layout of type StringBinding, not a TextView, so its text is
     * set through that binding.
     */
    @NonNull
    public final StringBinding regionTag;

    @NonNull
    public final ImageView replyButton;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView replyToIndicator;

    @NonNull
    public final LinearLayout interactionLayout;

    @NonNull
    public final TextView replyToName;

    @NonNull
    public final TextView toArticleDetail;

    @NonNull
    public final View toArticleDetailDivider;

    /**
     * Group whose referenced views are shown or hidden together.
     */
    @NonNull
    public final Group articleGroup;

    /**
     * The Comment this entry renders, stored under the name mArticle.
     */
    @Bindable
    protected Comment mArticle;

    /**
     * Boxed Boolean, so null is a third state distinct from false.
     */
    @Bindable
    protected Boolean mIsFavorite;

    @Bindable
    protected CommentActions mListener;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks; each view
     * parameter is stored in the field of the same name.
     */
    protected ArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar, TextView replyCountView, TextView content, View divider, FlexboxLayout images,
        LottieAnimationView likeButton, TextView likeCountView, ImageView moreButton,
        TextView nickname, StringBinding regionTag, ImageView replyButton, TextView time,
        ImageView replyToIndicator, LinearLayout interactionLayout, TextView replyToName, TextView toArticleDetail,
        View toArticleDetailDivider, Group articleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.replyCountView = replyCountView;
        this.content = content;
        this.divider = divider;
        this.images = images;
        this.likeButton = likeButton;
        this.likeCountView = likeCountView;
        this.moreButton = moreButton;
        this.nickname = nickname;
        this.regionTag = regionTag;
        this.replyButton = replyButton;
        this.time = time;
        this.replyToIndicator = replyToIndicator;
        this.interactionLayout = interactionLayout;
        this.replyToName = replyToName;
        this.toArticleDetail = toArticleDetail;
        this.toArticleDetailDivider = toArticleDetailDivider;
        this.articleGroup = articleGroup;
    }

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    /**
     * Returns the field as is; it is null until a value is stored, so callers that unbox it must
     * check for null first.
     */
    @androidx.annotation.Nullable
    public Boolean getIsFavorite() {
        return mIsFavorite;
    }
}
