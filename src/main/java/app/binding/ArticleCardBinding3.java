/*
 * Holds the views of one article card as final public fields, filled once by the constructor: text
 * labels, counters, icons, a Lottie like animation, and two constraint groups that show or hide
 * sets of views together. Four variables feed the card: an Article, an ArticleListener2 stored
 * under mAuthor, and two flags for liked and expanded state. Each has only an abstract setter, so
 * a concrete subclass decides how a change reaches the views. No getters are declared, so outside
 * code can push values in but cannot read them back.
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

public abstract class ArticleCardBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final Group imageGroup;
    public final LottieAnimationView likeAnimation;
    public final TextView likeCount;
    public final Group actionGroup;
    public final ImageView avatar;
    public final View divider;
    public final ImageView shareIcon;
    public final TextView nameText;
    public final LinearLayout tagContainer;
    public final TextView dateText;
    public final ImageView commentIcon;
    public final ImageView moreIcon;
    public final TextView commentCount;
    public final TextView summaryText;
    /**
     * These four protected variables are written only by subclasses. The booleans start false and
     * the references start null until their setters are called.
     */
    protected Article mArticle;
    protected boolean mLiked;
    protected ArticleListener2 mAuthor;
    protected boolean mExpanded;

    protected ArticleCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Group imageGroup, LottieAnimationView likeAnimation,
            TextView likeCount, Group actionGroup, ImageView avatar, View divider,
            ImageView shareIcon, TextView nameText, LinearLayout tagContainer, TextView dateText,
            ImageView commentIcon, ImageView moreIcon, TextView commentCount,
            TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageGroup = imageGroup;
        this.likeAnimation = likeAnimation;
        this.likeCount = likeCount;
        this.actionGroup = actionGroup;
        this.avatar = avatar;
        this.divider = divider;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
        this.tagContainer = tagContainer;
        this.dateText = dateText;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.commentCount = commentCount;
        this.summaryText = summaryText;
    }

    public abstract void setArticle(Article article);

    public abstract void setAuthor(ArticleListener2 author);

    public abstract void setLiked(boolean liked);

    public abstract void setExpanded(boolean expanded);
}
