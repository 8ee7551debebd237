/*
 * Binds the delete-account screen's view model to a phone number label, nickname and captcha
 * inputs, and a captcha request button. The two inputs are two-way: view model LiveData fills
 * their text, and text watchers push user edits back through the inverse listeners. Each observed
 * LiveData, the view model itself and a full refresh each own a dirty bit. executeBindings
 * snapshots those bits, re-registers observers on the LiveData it reads, and updates only the
 * views those bits reach. A tap on the captcha button comes back through _internalCallbackOnClick
 * and asks the view model for a captcha.
 */
package app.binding;

import android.view.View;

import com.veltadex.mobile.R;

public class FragmentDeleteAccountBinding extends DeleteAccountBinding implements app.callback.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views with no expressions: info, labelPhone, labelCaptcha and labelName fill slots 5
     * to 8, after the five tagged views, giving nine slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.info, 5);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelPhone, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelCaptcha, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelName, 8);
    }
    // writes the edited captcha code back into viewModel.captchaCode
    private androidx.databinding.InverseBindingListener captchaCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The write below fires onChangeCaptchaCode, and the rebind it schedules sets the same
            // text back, which TextViewBindingAdapter.setText leaves alone when nothing changed. A
            // null view model or null LiveData drops the edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaCodeInput);
            com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = FragmentDeleteAccountBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCode = viewModel.getCaptchaCode();
                if (viewModelCaptchaCode != null) {
                    viewModelCaptchaCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the edited nickname back into viewModel.nickname
    private androidx.databinding.InverseBindingListener nicknameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same round trip as the captcha input: the stored value sets bit
            // 0x8, and the next pass rewrites the nickname field only if its text differs.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = FragmentDeleteAccountBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = viewModel.getNickname();
                if (viewModelNickname != null) {
                    viewModelNickname.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 captchaCode, 0x2 phoneNumber, 0x4 captchaCoolDown and 0x8 nickname (local field
     * ids 0 to 3), 0x10 the view model, 0x20 a full refresh. 0x40 and 0x80 are set only on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener mCallback32;

    public FragmentDeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the parent is the count of observed local fields, one per LiveData slot used
     * with updateLiveDataRegistration. Slot order must match the layout: slot 0 is the root and
     * slot 2 the phone label kept here. The click listener exists before invalidateAll, so the
     * first pass can attach it.
     */
    private FragmentDeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.captchaCodeInput.setTag(null);
        this.captchaButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nicknameInput.setTag(null);
        setRootTag(root);
        mCallback32 = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the text watchers and click listener. It is
                // also inside every other mask, so a full refresh rebuilds everything.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is this layout's view model variable id; any other id returns false.
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-field mask, so a new view model rereads and re-registers all
            // four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument given to updateLiveDataRegistration in executeBindings,
        // and each one maps to its own dirty bit. fieldId 0 is the whole-value change a LiveData
        // reports, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptchaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCaptchaCoolDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptchaCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCaptchaCoolDown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCaptchaCoolDown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer viewModelCaptchaCoolDownGetValue = null;
        java.lang.String captchaButtonText = null;
        java.lang.String viewModelCaptchaCodeJavaLangString = null;
        java.lang.String viewModelPhoneNumberJavaLangString = null;
        java.lang.String viewModelNicknameJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCaptchaCoolDownValue0 = false;
        // The flags are taken and cleared under the lock, so a LiveData change arriving mid-pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = this.viewModel;

        // 0x3f covers every input bit; the branch bits 0x40 and 0x80 are derived inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCaptchaCode = null;
                if (viewModel != null) {
                    // read viewModel.captchaCode
                    viewModelCaptchaCode = viewModel.getCaptchaCode();
                }
                // Registering on each pass moves the observer when the view model returns a
                // different LiveData, and a null argument drops the old registration.
                updateLiveDataRegistration(0, viewModelCaptchaCode);


                if (viewModelCaptchaCode != null) {
                    // read viewModel.captchaCode.getValue()
                    viewModelCaptchaCodeJavaLangString = viewModelCaptchaCode.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberJavaLangString = viewModelPhoneNumber.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCaptchaCoolDown = null;
                if (viewModel != null) {
                    // read viewModel.captchaCoolDown
                    viewModelCaptchaCoolDown = viewModel.getCaptchaCoolDown();
                }
                updateLiveDataRegistration(2, viewModelCaptchaCoolDown);


                if (viewModelCaptchaCoolDown != null) {
                    // read viewModel.captchaCoolDown.getValue()
                    viewModelCaptchaCoolDownGetValue = viewModelCaptchaCoolDown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.captchaCoolDown.getValue()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelCaptchaCoolDownValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaptchaCoolDownGetValue)) <= (0);
            // safeUnbox turns a null cooldown into 0, so a missing value counts as finished.
            // Example: a cooldown of 0 or null picks branch 0x80 and the get-captcha text, while
            // 30 picks branch 0x40 and the waiting text formatted with 30.
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCaptchaCoolDownValue0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }

            if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.getNickname();
            }
            updateLiveDataRegistration(3, viewModelNickname);


            if (viewModelNickname != null) {
                // read viewModel.nickname.getValue()
                viewModelNicknameJavaLangString = viewModelNickname.getValue();
            }
            }

        }
        // This is reached only for a positive cooldown, so the format argument here is never null.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (captchaButton.getResources().getString(R.string.login_waiting_captcha_int, viewModel.captchaCoolDown.getValue()))
            captchaButtonText = captchaButton.getResources().getString(R.string.login_waiting_captcha_int, viewModelCaptchaCoolDownGetValue);
        }
        // This block runs when the cooldown or the view model changed. The get-captcha text
        // replaces the waiting text only on the 0x80 side; otherwise the value from the block
        // above stays.
        if ((dirtyFlags & 0x34L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCaptchaCoolDownValue0) {
                    // read (captchaButton.getResources().getString(R.string.login_get_captcha))
                    captchaButtonText = captchaButton.getResources().getString(R.string.login_get_captcha);
                }
        }
        else {
            captchaButtonText = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaCodeInput, viewModelCaptchaCodeJavaLangString);
        }
        // Watchers and the click listener are attached only on a full refresh, not on every data
        // change, because they read the view model when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaCodeInput, null, null, null, captchaCodeInputandroidTextAttrChanged);
            this.captchaButton.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameInputandroidTextAttrChanged);
        }
        // Both cooldown cases write the button text, so a countdown change updates the label
        // without touching the inputs.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaButton, captchaButtonText);
        }
        // The phone number is one-way: a read-only LiveData shown in the plain label from slot 2.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelNicknameJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // is viewModel != null
        boolean viewModelNULL = false;
        // viewModel
        com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = this.viewModel;
        // sourceId is not checked, because the captcha button is the only view given a click
        // callback here. With no view model yet, the tap does nothing.
        viewModelNULL = viewModel != null;
        if (viewModelNULL) {
            viewModel.getCaptcha();
        }
    }
}
