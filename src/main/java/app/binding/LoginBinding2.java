/*
 * Base binding for a login screen that exposes the action and hint texts, avatar, clear and close
 * icons, header animation, two constraint layouts and the email input, together with a bindable
 * LoginViewModel. The concrete subclass implements setViewModel and decides which views react to
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.login.LoginViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {

    /**
     * Protected and without a getter here, so only subclasses or classes in this package can read
     * the current view model.
     */
    @Bindable
    protected LoginViewModel mViewModel;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final LottieAnimationView headerAnimation;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView navCloseIcon;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The email input is the last parameter, although its field is declared fourth. Subclasses
     * must keep this order when casting their bindings array.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionText, ImageView avatarImage, ImageView clearIcon,
        LottieAnimationView headerAnimation, TextView hintText, ImageView navCloseIcon,
        ConstraintLayout profileLayout, ConstraintLayout rootLayout, EditText emailInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.clearIcon = clearIcon;
        this.headerAnimation = headerAnimation;
        this.hintText = hintText;
        this.navCloseIcon = navCloseIcon;
        this.profileLayout = profileLayout;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
    }

    /**
     * Null is allowed. Implementations are expected to store the value in mViewModel and schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
