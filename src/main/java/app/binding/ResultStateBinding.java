/*
 * Exposes the views of a result row as public final fields: action and title texts, avatar, cover,
 * icon and close images, a Lottie animation, a divider and two constraint Groups. It also holds a
 * TimelineArticleAd content model and an AdClickListener. Only the listener has an abstract setter
 * here; contentModel has neither a setter nor a getter in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model.AdClickListener;
import app.model.TimelineArticleAd;

public abstract class ResultStateBinding extends ViewDataBinding {
    public final TextView actionText;
    public final LottieAnimationView animationView;
    public final TextView authorText;
    public final ImageView avatarImage;
    /**
     * A constraint Group applies its visibility to every view it references. contentGroup and
     * emptyGroup are separate groups and can be toggled independently.
     */
    public final Group contentGroup;
    public final Group emptyGroup;
    public final ImageView iconImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView coverImage;
    public final TextView titleText;
    protected TimelineArticleAd contentModel;
    protected AdClickListener viewModel;
    public final ImageView closeImage;
    public final View divider;

    /**
     * Views land in fields by position, and parameter order differs from field order, so a
     * subclass must pass them in exactly this order.
     */
    protected ResultStateBinding(Object obj, View view, int i, TextView textView, Group group, LottieAnimationView lottieAnimationView, TextView textView2, Group group2, ImageView imageView, ImageView imageView2, View view2, ImageView imageView3, TextView textView3, TextView textView4, ImageView imageView4, TextView textView5) {
        super(obj, view, i);
        this.actionText = textView;
        this.contentGroup = group;
        this.animationView = lottieAnimationView;
        this.authorText = textView2;
        this.emptyGroup = group2;
        this.avatarImage = imageView;
        this.closeImage = imageView2;
        this.divider = view2;
        this.iconImage = imageView3;
        this.primaryText = textView3;
        this.secondaryText = textView4;
        this.coverImage = imageView4;
        this.titleText = textView5;
    }

    public abstract void setViewModel(AdClickListener adClickListener);
}
