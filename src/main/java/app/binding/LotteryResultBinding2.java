/*
 * Exposes the views of a lottery result card: a title, an animation, two view groups for the
 * content and empty states, and the icons, texts and images of an entry. It carries a result flag
 * and two models, none of which has a setter declared here, so a subclass or same-package code
 * writes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ArticleListener2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LotteryResultBinding2 extends ViewDataBinding {
    public final TextView titleText;
    /**
     * A ConstraintLayout Group, which sets the visibility of all its referenced views together, as
     * emptyGroup below does for the empty state.
     */
    public final Group contentGroup;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    public final Group emptyGroup;
    public final ImageView iconImage;
    public final View divider;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView dateText;
    public final ImageView bannerImage;
    public final ImageView closeIcon;
    public final TextView actionText;
    public final TextView footerText;
    /**
     * A primitive, so it reads false until set, unlike the reference model fields, which start as
     * null.
     */
    protected boolean mHasResult;
    protected ArticleListener2 mResultModel;
    protected Article mLotteryModel;

    protected LotteryResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Group contentGroup, LottieAnimationView animationView,
        TextView messageText, Group emptyGroup, ImageView iconImage, View divider,
        ImageView avatarImage, TextView nameText, TextView dateText, ImageView bannerImage,
        ImageView closeIcon, TextView actionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.animationView = animationView;
        this.messageText = messageText;
        this.emptyGroup = emptyGroup;
        this.iconImage = iconImage;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bannerImage = bannerImage;
        this.closeIcon = closeIcon;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
