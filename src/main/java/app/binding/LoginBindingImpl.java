/*
 * Binds the login screen's fields and buttons to a LoginViewModel in both directions.
 * executeBindings reads seven LiveData values (mobile number, user name, captcha input, captcha
 * error message, action text, action enabled, agreements checked) and writes them into the views,
 * showing each clear button only while its field has text. In the other direction, five inverse
 * listeners copy edited text or the checkbox state back into the matching MutableLiveData. Four
 * click callbacks are routed through _internalCallbackOnClick to clear fields or call the view
 * model. A dirty mask filled by setViewModel, invalidateAll and the per-LiveData handlers decides
 * which blocks run.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.generated.callback.OnClickListener;

public class LoginBindingImpl extends LoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These twelve views have no binding expressions, so they are located by resource id at
        // indices 10 to 21. Indices 0 to 9 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(com.veltadex.mobile.R.id.header, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.navClose, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.mobileGroup, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.registerHint, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.countryCode, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.callingCodeArea, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.id.agreementHint, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.agreedArea, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.loginWechat, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.captchaGroup, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.profileGroup, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.avatar, 21);
    }
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * Each of these four listeners wraps this binding with a numeric source id, and clicks come
     * back through _internalCallbackOnClick. The suffix in the field name is not that id; the
     * mapping is set up in the constructor.
     */
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreementsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // When the user toggles the box, its state is copied into agreementsChecked. If either
            // the view model or that LiveData is null, the change is dropped and the view keeps
            // its own state.
            boolean callbackArg_0 = agreementsCheckBox.isChecked();
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementsChecked = viewModel.isAgreementsChecked();
                if (viewModelAgreementsChecked != null) {
                    viewModelAgreementsChecked.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener captchaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The edited captcha text goes into captchaInput. That fires slot 5, and the resulting
            // pass writes the same text back through TextViewBindingAdapter.setText, which skips
            // text that has not changed.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaInput);
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaInput = viewModel.getCaptchaInput();
                if (viewModelCaptchaInput != null) {
                    viewModelCaptchaInput.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener captchaErrorInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in captchaErrorInput are written into captchaErrorMessage, the same LiveData
            // whose value executeBindings shows in that field. The field and the value therefore
            // move together in both directions.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaErrorInput);
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaErrorMessage = viewModel.getCaptchaErrorMessage();
                if (viewModelCaptchaErrorMessage != null) {
                    viewModelCaptchaErrorMessage.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Each edit of the mobile field updates mobileNumber. Through slot 0 this reruns the
            // 0x181 block, which switches clearMobileView between VISIBLE and INVISIBLE.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumberInput);
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = viewModel.getMobileNumber();
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in userNameInput go to userName. Through slot 1 they also control
            // clearCaptchaView's visibility.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameInput);
            com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 9 for the tagged views and 10 to 21 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, matching cases 0 to 6 in onFieldChange. Each
        // bindings index is cast to the type of the parent constructor parameter in that position,
        // so the argument order must match that parameter list exactly.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            );
        // The binding tags were only needed by mapBindings to find these ten views, so they are
        // cleared once the views are held in fields.
        this.actionButton.setTag(null);
        this.agreementsCheckBox.setTag(null);
        this.captchaInput.setTag(null);
        this.clearMobileView.setTag(null);
        this.clearCaptchaView.setTag(null);
        this.captchaErrorInput.setTag(null);
        this.mobileNumberInput.setTag(null);
        this.rootLayout.setTag(null);
        this.finishButton.setTag(null);
        this.userNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        // Source ids used by _internalCallbackOnClick: mCallback23 is id 1 on clearMobileView,
        // mCallback24 is id 2 on clearCaptchaView, mCallback25 is id 3 on finishButton and
        // mCallback26 is id 4 on actionButton. They must exist before the first executeBindings,
        // which attaches them under bit 0x100.
        mCallback26 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set. Every block mask in executeBindings (0x181, 0x182, 0x184,
                // 0x188, 0x190, 0x1a0, 0x1c0 and 0x100 itself) includes that bit, so a full
                // invalidate refreshes every view and reattaches every listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is recognised; any other id returns false and leaves the current
        // view model in place.
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask. Swapping the view model therefore rereads
            // all seven LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 mobileNumber, 1
        // userName, 2 captchaErrorMessage, 3 isActionEnable, 4 actionString, 5 captchaInput, 6
        // agreementsChecked. Each handler ORs in 1 << slot, which is 0x1 to 0x40, and returns true
        // only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCaptchaErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsActionEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionString((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCaptchaInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAgreementsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isActionEnable and actionString are MediatorLiveData that no inverse listener writes to, so
     * their slots only carry changes from the view model to the views.
     */
    private boolean onChangeViewModelIsActionEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsActionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionString(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActionString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock: a change that arrives after this point sets new bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null view model, the views therefore get
        // null text, an unchecked box, a disabled action button and hidden clear buttons.
        com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        int clearMobileViewVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        int clearCaptchaViewVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaErrorMessage = null;
        java.lang.String viewModelCaptchaErrorMessageGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsActionEnable = null;
        java.lang.Boolean viewModelIsActionEnableGetValue = null;
        boolean viewModelIsActionEnableUnbox = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActionString = null;
        java.lang.String viewModelActionStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaInput = null;
        java.lang.String viewModelCaptchaInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementsChecked1 = null;
        java.lang.Boolean viewModelAgreementsCheckedGetValue = null;
        boolean viewModelAgreementsCheckedUnbox = false;

        // 0x1ff covers bits 0 to 8: any LiveData, the view model or invalidate-all. Each inner
        // mask is its own bit plus 0x180, the view model and invalidate-all bits; for example,
        // 0x181 for mobileNumber.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNumber
                            viewModelMobileNumber = viewModel.getMobileNumber();
                        }
                        // Re-registering each time this block runs keeps the observer on whichever
                        // LiveData the current view model returns. A null argument drops the old
                        // observer.
                        updateLiveDataRegistration(0, viewModelMobileNumber);

                        if (viewModelMobileNumber != null) {
                            viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                        }

                        // isEmpty treats null and "" alike, so both give INVISIBLE, while any text
                        // such as "1" gives VISIBLE.
                        boolean viewModelMobileNumberGetValueIsEmpty = TextUtils.isEmpty(viewModelMobileNumberGetValue);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelMobileNumberGetValueIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // the clear button is hidden while there is nothing to clear
                        clearMobileViewVisibility = ((viewModelMobileNumberGetValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(1, viewModelUserName);

                        if (viewModelUserName != null) {
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                        }

                        boolean viewModelUserNameGetValueIsEmpty = TextUtils.isEmpty(viewModelUserNameGetValue);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelUserNameGetValueIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // clearCaptchaView's visibility follows the userName value, which is the
                        // same field its id-2 click handler empties.
                        clearCaptchaViewVisibility = ((viewModelUserNameGetValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaErrorMessage
                            viewModelCaptchaErrorMessage = viewModel.getCaptchaErrorMessage();
                        }
                        updateLiveDataRegistration(2, viewModelCaptchaErrorMessage);

                        if (viewModelCaptchaErrorMessage != null) {
                            viewModelCaptchaErrorMessageGetValue = viewModelCaptchaErrorMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isActionEnable
                            viewModelIsActionEnable = viewModel.isActionEnable();
                        }
                        updateLiveDataRegistration(3, viewModelIsActionEnable);

                        if (viewModelIsActionEnable != null) {
                            viewModelIsActionEnableGetValue = viewModelIsActionEnable.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so an unset isActionEnable
                        // leaves the action button disabled instead of throwing on unboxing.
                        viewModelIsActionEnableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionEnableGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionString
                            viewModelActionString = viewModel.getActionString();
                        }
                        updateLiveDataRegistration(4, viewModelActionString);

                        if (viewModelActionString != null) {
                            viewModelActionStringGetValue = viewModelActionString.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaInput
                            viewModelCaptchaInput = viewModel.getCaptchaInput();
                        }
                        updateLiveDataRegistration(5, viewModelCaptchaInput);

                        if (viewModelCaptchaInput != null) {
                            viewModelCaptchaInputGetValue = viewModelCaptchaInput.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreementsChecked
                            viewModelAgreementsChecked1 = viewModel.isAgreementsChecked();
                        }
                        updateLiveDataRegistration(6, viewModelAgreementsChecked1);

                        if (viewModelAgreementsChecked1 != null) {
                            viewModelAgreementsCheckedGetValue = viewModelAgreementsChecked1.getValue();
                        }
                        // A null agreementsChecked value reads as unchecked in the same way.
                        viewModelAgreementsCheckedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementsCheckedGetValue);
                }
        }
        // Views are written only after all values are read, each under the same mask as its read,
        // so a pass touches only views whose source changed. For example, a userName change (0x2)
        // touches only clearCaptchaView and userNameInput.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionStringGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.actionButton.setEnabled(viewModelIsActionEnableUnbox);
        }
        // Listeners and watchers are attached only on a full invalidate. They read mViewModel when
        // an event fires, so a view model swap needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(mCallback26);
            // Passing null as the OnCheckedChangeListener means only the inverse listener is
            // installed on the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementsCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaInputandroidTextAttrChanged);
            this.clearMobileView.setOnClickListener(mCallback23);
            this.clearCaptchaView.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaErrorInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaErrorInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberInputandroidTextAttrChanged);
            this.finishButton.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementsCheckBox, viewModelAgreementsCheckedUnbox);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInput, viewModelCaptchaInputGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.clearMobileView.setVisibility(clearMobileViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberInput, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.clearCaptchaView.setVisibility(clearCaptchaViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameInput, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaErrorInput, viewModelCaptchaErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once per click. A null view model makes ids 3 and 4 do nothing, while
        // ids 1 and 2 act on the views alone.
        com.veltadex.mobile.ui.login.LoginViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // clear the mobile number input
                if (mobileNumberInput != null) {
                    // Setting empty text fires the mobile field's watcher. When a view model is
                    // set, the watcher writes "" into mobileNumber, which hides clearMobileView on
                    // the next pass.
                    mobileNumberInput.setText("");
                }
                break;
            }
            case 2: {
                // clear the user name input
                if (userNameInput != null) {
                    // Emptying userNameInput writes "" to userName through its watcher. That in
                    // turn hides clearCaptchaView, the button that was just clicked.
                    userNameInput.setText("");
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.finishSteps();
                }
                break;
            }
            // Id 4 comes from actionButton, whose label and enabled state come from actionString
            // and isActionEnable.
            case 4: {
                if (viewModel != null) {
                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileNumber
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.captchaErrorMessage
        flag 3 (0x8L): viewModel.isActionEnable
        flag 4 (0x10L): viewModel.actionString
        flag 5 (0x20L): viewModel.captchaInput
        flag 6 (0x40L): viewModel.agreementsChecked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): mobile number not empty
        flag 10 (0x400L): mobile number empty
        flag 11 (0x800L): user name not empty
        flag 12 (0x1000L): user name empty
    flag mapping end*/
}
