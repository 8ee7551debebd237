/*
 * Holds the views of a phone entry screen as public final fields. These include a phone input
 * group, a verification group with a PinView, a loading animation and an action button. A view
 * model, a NavController and a pin length are stored by subclasses through the abstract setters.
 * The getters return the last stored values: null for the references and 0 for pinLength before
 * any set.
 */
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

public abstract class PhoneBindBinding extends ViewDataBinding {

    @NonNull
    public final View callingCodeSelector;
    @NonNull
    public final TextView pinLengthText;
    @NonNull
    public final ConstraintLayout verifyStep;
    @NonNull
    public final PinView captchaEdit;
    @NonNull
    public final ImageView clearMobileButton;
    @NonNull
    public final TextView captchaErrorText;
    @NonNull
    public final TextView callingCodeText;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final ConstraintLayout stepContainer;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ConstraintLayout phoneStep;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View spacer;
    /**
     * Protected so that subclass setters can write it; the public getter only reads it.
     */
    protected AccountBindPhoneViewModel viewModel;
    /**
     * A primitive int, so it reads 0, not null, until setPinLength runs.
     */
    protected int pinLength;
    protected androidx.navigation.NavController navController;

    /**
     * Parameter order differs from field order: pinLengthText comes before callingCodeSelector, and stepContainer is last.
     * Arguments of the same type, such as the TextViews, compile in any order, so a swap binds the
     * wrong view.
     */
    protected PhoneBindBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , TextView pinLengthText
        , View callingCodeSelector
        , ConstraintLayout verifyStep
        , PinView captchaEdit
        , ImageView clearMobileButton
        , TextView callingCodeText
        , TextView captchaErrorText
        , LottieAnimationView loadingView
        , TextView actionButton
        , ConstraintLayout phoneStep
        , EditText mobileInput
        , ImageView backButton
        , View spacer
        , ConstraintLayout stepContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pinLengthText = pinLengthText;
        this.callingCodeSelector = callingCodeSelector;
        this.verifyStep = verifyStep;
        this.captchaEdit = captchaEdit;
        this.clearMobileButton = clearMobileButton;
        // captchaErrorText is assigned before callingCodeText although its argument comes later;
        // each field takes the parameter of its own name, so assignment order does not matter.
        this.captchaErrorText = captchaErrorText;
        this.callingCodeText = callingCodeText;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.phoneStep = phoneStep;
        this.mobileInput = mobileInput;
        this.backButton = backButton;
        this.spacer = spacer;
        this.stepContainer = stepContainer;
    }
    public abstract void setViewModel(@Nullable AccountBindPhoneViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);
    /**
     * Takes a primitive, so unlike the other two setters it cannot clear the value to null.
     */
    public abstract void setPinLength(int length);

    public AccountBindPhoneViewModel getViewModel() {
        return viewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return navController;
    }

    public int getPinLength() {
        return pinLength;
    }
}
