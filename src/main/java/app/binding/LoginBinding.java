/*
 * Abstract holder for the login screen's views and its LoginViewModel. A subclass constructor
 * finds the 22 views and passes them in, and this constructor stores each one in a public final
 * field, once. The view model starts null; subclasses implement setViewModel to store it in
 * mViewModel, and getViewModel reads it back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.login.LoginViewModel;

/**
 * Holds the views of the login screen (fragment_login) and its LoginViewModel variable.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.CheckBox agreementsCheckBox;
    @NonNull
    public final android.view.View agreedArea;
    @NonNull
    public final android.widget.TextView agreementHint;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.view.View callingCodeArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captchaGroup;
    @NonNull
    public final com.chaos.view.PinView captchaInput;
    @NonNull
    public final android.widget.ImageView clearMobileView;
    @NonNull
    public final android.widget.ImageView clearCaptchaView;
    @NonNull
    public final android.widget.TextView countryCode;
    @NonNull
    public final android.widget.TextView captchaErrorInput;
    /**
     * A Lottie animation view, so callers can drive it with the Lottie API rather than plain image
     * calls.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView header;
    @NonNull
    public final android.widget.ImageView loginWechat;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobileGroup;
    @NonNull
    public final android.widget.EditText mobileNumberInput;
    @NonNull
    public final android.widget.ImageView navClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileGroup;
    @NonNull
    public final android.widget.TextView registerHint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView finishButton;
    @NonNull
    public final android.widget.EditText userNameInput;

    /**
     * Java gives this field null until a subclass's setViewModel assigns it.
     */
    @Nullable
    protected LoginViewModel mViewModel;

    /**
     * Each view argument is matched to its field by position, so a subclass must pass the views in
     * exactly this order; a swapped pair of the same type would compile and bind the wrong view.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionButton
        , android.widget.CheckBox agreementsCheckBox
        , android.view.View agreedArea
        , android.widget.TextView agreementHint
        , android.widget.ImageView avatar
        , android.view.View callingCodeArea
        , androidx.constraintlayout.widget.ConstraintLayout captchaGroup
        , com.chaos.view.PinView captchaInput
        , android.widget.ImageView clearMobileView
        , android.widget.ImageView clearCaptchaView
        , android.widget.TextView countryCode
        , android.widget.TextView captchaErrorInput
        , com.airbnb.lottie.LottieAnimationView header
        , android.widget.ImageView loginWechat
        , androidx.constraintlayout.widget.ConstraintLayout mobileGroup
        , android.widget.EditText mobileNumberInput
        , android.widget.ImageView navClose
        , androidx.constraintlayout.widget.ConstraintLayout profileGroup
        , android.widget.TextView registerHint
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView finishButton
        , android.widget.EditText userNameInput
    ) {
        // Must run before the field assignments as Java requires; _localFieldCount is passed
        // through unchanged and tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.agreementsCheckBox = agreementsCheckBox;
        this.agreedArea = agreedArea;
        this.agreementHint = agreementHint;
        this.avatar = avatar;
        this.callingCodeArea = callingCodeArea;
        this.captchaGroup = captchaGroup;
        this.captchaInput = captchaInput;
        this.clearMobileView = clearMobileView;
        this.clearCaptchaView = clearCaptchaView;
        this.countryCode = countryCode;
        this.captchaErrorInput = captchaErrorInput;
        this.header = header;
        this.loginWechat = loginWechat;
        this.mobileGroup = mobileGroup;
        this.mobileNumberInput = mobileNumberInput;
        this.navClose = navClose;
        this.profileGroup = profileGroup;
        this.registerHint = registerHint;
        this.rootLayout = rootLayout;
        this.finishButton = finishButton;
        this.userNameInput = userNameInput;
    }

    /**
     * Subclasses decide how the new value is stored and what gets rebound; null is allowed.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns the last stored value, or null if none was set.
        return mViewModel;
    }
}
