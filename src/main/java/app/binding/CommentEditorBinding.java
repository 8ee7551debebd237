/*
 * Declares the binding base for a comment editor layout. It holds final references to the editor's
 * views, including two included sub-bindings, plus two bindable variables: a view model and a
 * navigation controller. The constructor stores each view reference once and passes the component,
 * root and local field count up to ViewDataBinding. Subclasses implement the two setters, and each
 * getter returns its protected field, which stays null until something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorViewModel;

public abstract class CommentEditorBinding extends ViewDataBinding {
    @Bindable
    protected GroupCommentEditorViewModel viewModel;
    @Bindable
    protected androidx.navigation.NavController navController;

    public final TextView submitButton;
    public final TextView counterText;
    public final View divider;
    public final EditText editText;
    public final CardItemBinding mentionInclude;
    public final FlexboxLayout imageContainer;
    public final LottieAnimationView loadingAnimation;
    public final AvatarBinding emptyState;

    /**
     * The root and every view are supplied by the caller; the base only keeps them, so each field
     * stays fixed for the binding's lifetime.
     */
    protected CommentEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitButton, TextView counterText, View divider, EditText editText, CardItemBinding mentionInclude, FlexboxLayout imageContainer, LottieAnimationView loadingAnimation, AvatarBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.counterText = counterText;
        this.divider = divider;
        this.editText = editText;
        this.mentionInclude = mentionInclude;
        this.imageContainer = imageContainer;
        this.loadingAnimation = loadingAnimation;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(@Nullable GroupCommentEditorViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    public GroupCommentEditorViewModel getViewModel() {
        return viewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return navController;
    }
}
