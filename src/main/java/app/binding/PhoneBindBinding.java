package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneViewModel;

/**
 * View references for the phone binding screen. Its three variables are the view model, the pin
 * length and the navigation controller.
 */
public abstract class PhoneBindBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ConstraintLayout inputArea;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ImageView phoneClear;
    @NonNull
    public final View spacer;
    protected AccountBindPhoneViewModel viewModel;
    /**
     * Primitive, so it reads 0 until setPinLength is called.
     */
    protected int pinLength;
    protected androidx.navigation.NavController navController;

    /**
     * Parameter order differs from field order: hintText comes before divider, and footer is last.
     * Arguments of the same type, such as the TextViews, compile in any order, so a swap binds the
     * wrong view.
     */
    protected PhoneBindBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , TextView hintText
        , View divider
        , ConstraintLayout container
        , PinView pinView
        , ImageView clearIcon
        , TextView resendText
        , TextView errorText
        , LottieAnimationView loadingView
        , TextView submitText
        , ConstraintLayout inputArea
        , EditText phoneInput
        , ImageView phoneClear
        , View spacer
        , ConstraintLayout footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.divider = divider;
        this.container = container;
        this.pinView = pinView;
        this.clearIcon = clearIcon;
        this.errorText = errorText;
        this.resendText = resendText;
        this.loadingView = loadingView;
        this.submitText = submitText;
        this.inputArea = inputArea;
        this.phoneInput = phoneInput;
        this.phoneClear = phoneClear;
        this.spacer = spacer;
        this.footer = footer;
    }
    /**
     * The view model and navigation controller may be null; the pin length cannot be.
     */
    public abstract void setViewModel(@Nullable AccountBindPhoneViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);
    public abstract void setPinLength(int length);
}
