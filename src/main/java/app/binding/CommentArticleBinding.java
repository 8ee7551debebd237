/*
 * Holds the views of a comment-entry panel for an article as final public fields, each stored once
 * by the constructor. They are a text input, a send label, a count label, a hint, a loading
 * animation, two dividers and a flexbox container for images. The CommentArticleViewModel is
 * attached through the abstract setViewModel, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.ui.article.comment.CommentArticleViewModel;

public abstract class CommentArticleBinding extends ViewDataBinding {
    public final LottieAnimationView loadingAnimation;
    public final TextView sendText;
    public final TextView count;
    public final EditText editText;
    public final View divider;
    public final FlexboxLayout imageContainer;
    public final View footerDivider;
    public final TextView hintText;
    protected CommentArticleViewModel mViewModel;

    protected CommentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, TextView sendText, TextView count,
            EditText editText, View divider, FlexboxLayout imageContainer, View footerDivider,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.sendText = sendText;
        this.count = count;
        this.editText = editText;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.footerDivider = footerDivider;
        this.hintText = hintText;
    }

    public abstract void setViewModel(CommentArticleViewModel viewModel);

    /**
     * Returns the protected mViewModel as last stored by a subclass. It is null until setViewModel
     * has stored one, so callers reading it early must handle null.
     */
    public CommentArticleViewModel getViewModel() {
        return mViewModel;
    }
}
