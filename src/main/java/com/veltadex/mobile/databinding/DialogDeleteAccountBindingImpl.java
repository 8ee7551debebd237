/*
 * Binds the delete-account dialog layout to a DeleteAccountViewModel. The view model's captcha
 * code, phone number, captcha cool-down and nickname LiveData are shown in the layout's text
 * views, and edits to the captcha and name fields are written back into their MutableLiveData.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. A click on getCaptcha goes through mCallback27 to _internalCallbackOnClick, which calls
 * the view model's getCaptcha().
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.veltadex.mobile.BR;
import com.veltadex.mobile.R;

public class DialogDeleteAccountBindingImpl extends DialogDeleteAccountBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id instead of by binding tag, and the value is the slot
        // they take in the bindings array, so slots 5 to 8 hold the four label views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.labelPhone, 6);
        sViewsWithIds.put(R.id.labelCaptcha, 7);
        sViewsWithIds.put(R.id.labelName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the phone number one way only: phoneNumber is read-only LiveData, so this view gets no
     * inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 9-slot array: tagged views in slots 0 to 4
     * and the id-mapped labels in slots 5 to 8.
     */
    public DialogDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots (0 to 3) that onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        // Clearing the binding tags once the views are captured keeps them from being mapped
        // again.
        this.captcha.setTag(null);
        this.getCaptcha.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass reads the view model and installs the text
        // watchers and click listener.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 captchaCode, 0x2 phoneNumber, 0x4 captchaCoolDown, 0x8
     * nickname, 0x10 view model replaced, 0x20 full invalidate. Setting only 0x20 is enough
     * because 0x20 is part of every section mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the id this binding maps to the view model; any other id is rejected by returning
        // false.
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Only 0x10 is set, and every LiveData section mask includes it, so all four LiveData are
        // looked up again on the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the view model property changed, before the
        // rebind is queued.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class the change needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCaptchaCoolDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty; any other field id is ignored and returns false. The
     * same rule holds for the three handlers below.
     */
    private boolean onChangeViewModelCaptchaCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings tests through mask 0x32.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the cool-down mask 0x34 and the button text.
     */
    private boolean onChangeViewModelCaptchaCoolDown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCaptchaCoolDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which executeBindings tests through mask 0x38.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaCodeGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.Integer viewModelCaptchaCoolDownGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = mViewModel;
        boolean viewModelCaptchaCoolDownGetValueInt0 = false;
        java.lang.String getCaptchaAndroidStringWaitingCaptchaIntGetV = null;
        java.lang.String getCaptchaAndroidStringLoginGetCaptcha = null;
        java.lang.String getCaptchaText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCaptchaCoolDown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCa = 0;

        // 0x3f covers bits 0x1 to 0x20, so this block runs whenever any input changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = captchaCode (0x1) or view model (0x10) or full invalidate (0x20). A
            // nickname-only change (0x8) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaCode
                        viewModelCaptchaCode = viewModel.getCaptchaCode();
                    }
                    // Moves the slot-0 observer onto the current LiveData; a null value (no view
                    // model) leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelCaptchaCode);


                    if (viewModelCaptchaCode != null) {
                        // read viewModel.captchaCode.getValue()
                        viewModelCaptchaCodeGetValue = viewModelCaptchaCode.getValue();
                    }
            }
            // Phone section, mask 0x32. The value stays null when the view model or its LiveData
            // is null, and that null is then set as the text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0. With no view model or no value, the cool-down
            // counts as over, and the button offers a new captcha.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaCoolDown
                        viewModelCaptchaCoolDown = viewModel.getCaptchaCoolDown();
                    }
                    updateLiveDataRegistration(2, viewModelCaptchaCoolDown);


                    if (viewModelCaptchaCoolDown != null) {
                        // read viewModel.captchaCoolDown.getValue()
                        viewModelCaptchaCoolDownGetValue = viewModelCaptchaCoolDown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaptchaCoolDownGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCa = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaptchaCoolDownGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaptchaCoolDownGetValue) <= 0
                    viewModelCaptchaCoolDownGetValueInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelCa <= 0;
                // While still counting down (for example, value 30), bit 0x40 is added to the
                // local flags so the waiting text is built after this block, where the boxed value
                // is still at hand.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCaptchaCoolDownGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // The prompt string is loaded only when the cool-down is zero or less; for a
                // positive value it stays null and the waiting text is used.
                if (viewModelCaptchaCoolDownGetValueInt0) {
                    getCaptchaAndroidStringLoginGetCaptcha = getCaptcha.getResources().getString(R.string.login_get_captcha);
                }
            }
            // Nickname section, mask 0x38, read the same way as the captcha code.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(3, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
                // Formats the waiting text with the boxed cool-down value; for 30, the string
                // resource receives 30 as its argument.
                getCaptchaAndroidStringWaitingCaptchaIntGetV = getCaptcha.getResources().getString(R.string.login_waiting_captcha_int, viewModelCaptchaCoolDownGetValue);
        }
        // The ternary result always comes from one of the two strings above, because each is built
        // exactly on its side of the <= 0 test.
        if ((dirtyFlags & 0x34L) != 0) {
                // cool-down over: offer a new captcha, otherwise show the waiting text
                getCaptchaText = ((viewModelCaptchaCoolDownGetValueInt0) ? (getCaptchaAndroidStringLoginGetCaptcha) : (getCaptchaAndroidStringWaitingCaptchaIntGetV));
        }

        // The captcha text is pushed after captchaCode changes, after a view model change or after
        // a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captcha, viewModelCaptchaCodeGetValue);
        }
        // The text watchers and the click listener depend on no data, so they are installed only
        // on a full invalidate and not on every view model or field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaandroidTextAttrChanged);
            this.getCaptcha.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        // The button text changes only with the cool-down, the view model or a full invalidate
        // (mask 0x34).
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCaptcha, getCaptchaText);
        }
        // The phone number is shown only; no edit flows back from mboundView2.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberGetValue);
        }
        // Setting the name text here can fire nameandroidTextAttrChanged, which writes the same
        // string back into nickname.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNicknameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a view model swapped during the click cannot be
        // seen half-way. With no view model the click does nothing, and sourceId is not checked
        // because only one callback routes here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getCaptcha();
        }
    }
    // Listener Stubs
    private InverseBindingListener captchaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the captcha field and writes the current text into
        // viewModel.captchaCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaCode.getValue()
            //         is viewModel.captchaCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captcha);
            // localize variables for thread safety
            // viewModel.captchaCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captchaCode != null
            boolean viewModelCaptchaCodeJavaLangObjectNull = false;
            // viewModel
            com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = mViewModel;



            // Without a view model or a captchaCode LiveData the edit is dropped, and the field
            // keeps text the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptchaCode = viewModel.getCaptchaCode();

                viewModelCaptchaCodeJavaLangObjectNull = (viewModelCaptchaCode) != (null);
                if (viewModelCaptchaCodeJavaLangObjectNull) {




                    // setValue must be called on the main thread; this listener runs from a text
                    // watcher on the view.
                    viewModelCaptchaCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the captcha listener for the name field: each edit is written into
     * viewModel.nickname.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel = mViewModel;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks must pass before setValue; otherwise the typed name stays only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
