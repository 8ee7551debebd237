/*
 * Binds the change-phone screen to an AccountChangePhoneViewModel, an included toolbar binding and
 * a NavController. Each setter and each observed LiveData sets its own bit in dirtyFlags and
 * requests a rebind. executeBindings then copies and clears the bits, and recomputes and pushes to
 * the views only the values whose bit masks matched. Text typed into the three edit fields goes
 * back into the view model's MutableLiveData through the inverse listeners. That write notifies
 * the observer, which marks the field dirty again and makes the two-way loop. The toolbar is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.account.setting.change.AccountChangePhoneViewModel;
import app.model.CallingCode;

/**
 * Bits in dirtyFlags: 0x1 to 0x100 follow the observed-field slots 0 to 8 used in onFieldChange.
 * 0x200 is the nav controller, 0x400 the view model and 0x800 a full invalidation. 0x1000 and
 * 0x2000 are set only inside executeBindings, to pick the cool-down text.
 */
public class AccountChangePhoneBinding2 extends AccountChangePhoneBinding {

    /**
     * Puts the toolbar layout, as an include, into binding slot 10 of the 15 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bound views that have ids go into the fixed slots 11 to 14, which the constructor casts to
     * LinearLayouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{10}, new int[]{R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneGroup, 11);
        sViewsWithIds.put(R.id.callingCodeAreaOld, 12);
        sViewsWithIds.put(R.id.callingCodeAreaNew, 13);
        sViewsWithIds.put(R.id.codeGroup, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText originPhoneEdit;
    @NonNull
    private final EditText newPhoneEdit;
    @NonNull
    private final TextView captchaHint;

    // two-way binding: push edited text back into the view model
    private InverseBindingListener captchaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text of inputPhone, not of an edit field with a captcha name, and stores
            // it in the captcha LiveData. It writes nothing when the view model or that LiveData
            // is null.
            String captcha = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            AccountChangePhoneViewModel viewModel = AccountChangePhoneBinding2.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> captchaCaptcha = viewModel.getCaptcha();
                if (captchaCaptcha != null) {
                    captchaCaptcha.setValue(captcha);
                }
            }
        }
    };
    /**
     * Same pattern for the old-phone field. The write back triggers onChangeViewModelOriginPhone,
     * which sets bit 0x4 and rebinds the field with the text it already holds.
     */
    private InverseBindingListener originPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String originPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(originPhoneEdit);
            AccountChangePhoneViewModel viewModel = AccountChangePhoneBinding2.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOriginPhone = viewModel.getOriginPhone();
                if (viewModelOriginPhone != null) {
                    viewModelOriginPhone.setValue(originPhone);
                }
            }
        }
    };
    /**
     * Same pattern for the new-phone field, feeding getNewPhone(). Through bit 0x80 this also
     * refreshes the captcha hint, which embeds the new number.
     */
    private InverseBindingListener newPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPhoneEdit);
            AccountChangePhoneViewModel viewModel = AccountChangePhoneBinding2.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPhone = viewModel.getNewPhone();
                if (viewModelNewPhone != null) {
                    viewModelNewPhone.setValue(newPhone);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array. The private constructor below
     * unpacks that array.
     */
    public AccountChangePhoneBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices must match the layout and the static tables: 0 is the root, 1 to 9 are the
     * tagged views, 10 is the toolbar include and 11 to 14 are the views with ids.
     */
    private AccountChangePhoneBinding2(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 9 passed to super is the number of observed local fields. It must cover ids 0 to 8,
        // which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 9,
                (LinearLayout) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[1],
                (EditText) bindings[7], (LinearLayout) bindings[14], (TextView) bindings[5], (LinearLayout) bindings[11],
                (TextView) bindings[8], (TextView) bindings[9], (AvatarBinding) bindings[10]
        );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover binding markers.
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.inputPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originPhoneEdit = (EditText) bindings[2];
        this.originPhoneEdit.setTag(null);
        this.newPhoneEdit = (EditText) bindings[4];
        this.newPhoneEdit.setTag(null);
        this.captchaHint = (TextView) bindings[6];
        this.captchaHint.setTag(null);
        this.textSubmit.setTag(null);
        this.textCode.setTag(null);
        this.textHint.setTag(null);
        // Links the toolbar binding as a child of this one, so it follows this binding's rebinds.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Forces a first full bind, so every executeBindings block runs once, including the
        // one-time text-watcher setup under bit 0x800.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use to write them. A pending rebind in
        // the toolbar also counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 instead of OR-ing it is enough: every view block's mask except
            // 0x1000 includes 0x800, so a full invalidation recomputes everything anyway.
            dirtyFlags = 2048;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange handler marks its bit only for fieldId 0, the whole-value change that a
     * LiveData reports. For any other id it returns false, and no rebind is requested.
     */
    private boolean onChangeViewModelSubmitEnable(LiveData<Boolean> change, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaCoolDown(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginPhone(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentNewCallingCode(MutableLiveData<CallingCode> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptcha(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentOriginCallingCode(MutableLiveData<CallingCode> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The toolbar's own bit 0x40 is set here. Its views are refreshed by
     * executeBindingsOn(toolbar) at the end of executeBindings, not by any mask in this class.
     */
    private boolean onChangeToolbar(AvatarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPhone(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextEnable(MediatorLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each cast has to match the
     * LiveData type registered in that slot. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubmitEnable((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCaptchaCoolDown((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelOriginPhone((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentNewCallingCode((MutableLiveData<CallingCode>) object, fieldId);
            case 4:
                return onChangeViewModelCaptcha((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelCurrentOriginCallingCode((MutableLiveData<CallingCode>) object, fieldId);
            case 6:
                return onChangeToolbar((AvatarBinding) object, fieldId);
            case 7:
                return onChangeViewModelNewPhone((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelNextEnable((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner to the toolbar, so its LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((NavController) variable);
        } else if (70 == variableId) {
            setViewModel((AccountChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable NavController navController) {
        this.mNavController = navController;
        synchronized (this) {
            // Bit 0x200 reaches only the toolbar block (mask 0xa00), so changing the nav
            // controller does not re-read any view model data.
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountChangePhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 appears in every view model mask, so a new view model re-reads every
            // LiveData and moves each observer registration to the new instances.
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets any change that arrives during this
        // pass set fresh bits for the next rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavController navController = this.mNavController;
        Boolean viewModelSubmitEnableGetValue = null;
        LiveData<Boolean> viewModelSubmitEnable = null;
        LiveData<Integer> viewModelCaptchaCoolDown = null;
        Integer viewModelCaptchaCoolDownGetValue = null;
        int viewModelCaptchaCoolDownGetValueInt1 = 0;
        boolean viewModelCaptchaCoolDownGetValueInt1ViewModelCaptchaCoolDownGetValueInt1 = false;
        String viewModelOriginPhoneGetValue = null;
        CallingCode viewModelCurrentNewCallingCodeGetValue = null;
        String viewModelCaptchaGetValue = null;
        CallingCode viewModelCurrentOriginCallingCodeGetValue = null;
        String viewModelNewPhoneGetValue = null;
        LiveData<String> viewModelOriginPhone = null;
        LiveData<CallingCode> viewModelCurrentNewCallingCode = null;
        LiveData<String> viewModelCaptcha = null;
        LiveData<CallingCode> viewModelCurrentOriginCallingCode = null;
        LiveData<String> viewModelNewPhone = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs at the same time.
        AccountChangePhoneViewModel viewModel = this.mViewModel;
        MediatorLiveData<Boolean> viewModelNextEnable = null;
        String currentNewCallingCodeCodeDisplay = null;
        Boolean viewModelNextEnableGetValue = null;
        String currentOriginCallingCodeCodeDisplay = null;
        String captchaCoolDown = null;
        String formatHint = null;

        // 0xdbf is every bit except 0x40 (toolbar) and 0x200 (nav controller). Neither of those
        // needs view model values.
        if ((dirtyFlags & 0xdbfL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitEnable()
                        viewModelSubmitEnable = viewModel.getSubmitEnable();
                    }
                    // Registering even a null LiveData drops the observer from the previous view
                    // model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelSubmitEnable);
                

                if (viewModelSubmitEnable != null) {
                    // read viewModel.getSubmitEnable().getValue()
                    viewModelSubmitEnableGetValue = viewModelSubmitEnable.getValue();
                }


                // safeUnbox turns null into false. Because the read here and the setEnabled call
                // later share mask 0xc01, the later unboxing never sees null.
                viewModelSubmitEnableGetValue = safeUnbox(viewModelSubmitEnableGetValue);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCaptchaCoolDown()
                        viewModelCaptchaCoolDown = viewModel.getCaptchaCoolDown();
                    }
                    updateLiveDataRegistration(1, viewModelCaptchaCoolDown);
                

                if (viewModelCaptchaCoolDown != null) {
                    // read viewModel.getCaptchaCoolDown().getValue()
                    viewModelCaptchaCoolDownGetValue = viewModelCaptchaCoolDown.getValue();
                }


                // A null cool-down unboxes to 0, so it counts as finished. For example, null
                // becomes 0, 0 is not above 0, so the flag is true.
                viewModelCaptchaCoolDownGetValueInt1 = safeUnbox(viewModelCaptchaCoolDownGetValue);


                // cool-down finished: remaining value is not positive
                viewModelCaptchaCoolDownGetValueInt1ViewModelCaptchaCoolDownGetValueInt1 = viewModelCaptchaCoolDownGetValueInt1 <= 0;
            // Sets a private branch bit in the local copy, to be tested later in this pass. For
            // example, a cool-down of 30 gives false and sets 0x1000, while 0 or less sets 0x2000.
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelCaptchaCoolDownGetValueInt1ViewModelCaptchaCoolDownGetValueInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOriginPhone()
                        viewModelOriginPhone = viewModel.getOriginPhone();
                    }
                    updateLiveDataRegistration(2, viewModelOriginPhone);
                

                if (viewModelOriginPhone != null) {
                    // read viewModel.getOriginPhone().getValue()
                    viewModelOriginPhoneGetValue = viewModelOriginPhone.getValue();
                }
            }
            // The new calling code and the new phone share one block, because both feed
            // formatHint. So a change to either one (0x8 or 0x80) re-reads both.
            if ((dirtyFlags & 0xc88L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentNewCallingCode()
                        viewModelCurrentNewCallingCode = viewModel.getCurrentNewCallingCode();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentNewCallingCode);

                    if (viewModel != null) {
                        // read viewModel.getNewPhone()
                        viewModelNewPhone = viewModel.getNewPhone();
                    }
                    // The new phone registers in slot 7 here, inside the 0xc88 block. No block of
                    // its own re-registers it.
                    updateLiveDataRegistration(7, viewModelNewPhone);
                

                if (viewModelCurrentNewCallingCode != null) {
                    // read viewModel.getCurrentNewCallingCode().getValue()
                    viewModelCurrentNewCallingCodeGetValue = viewModelCurrentNewCallingCode.getValue();
                }
                if (viewModelNewPhone != null) {
                    // read viewModel.getNewPhone().getValue()
                    viewModelNewPhoneGetValue = viewModelNewPhone.getValue();
                }


                // When no calling code is selected the display stays null. labelText is then
                // handed null, and setTextOrHide is given that null.
                if (viewModelCurrentNewCallingCodeGetValue != null) {
                    // read viewModel.getCurrentNewCallingCode().getValue().getCodeDisplay()
                    currentNewCallingCodeCodeDisplay = viewModelCurrentNewCallingCodeGetValue.getCodeDisplay();
                }


                // getString formats with both values. A null calling code or phone appears in the
                // hint as the text "null", because Java formatting prints null arguments that way.
                formatHint = captchaHint.getResources().getString(R.string.account_change_phone_hint_captcha, currentNewCallingCodeCodeDisplay, viewModelNewPhoneGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCaptcha()
                        viewModelCaptcha = viewModel.getCaptcha();
                    }
                    updateLiveDataRegistration(4, viewModelCaptcha);
                

                if (viewModelCaptcha != null) {
                    // read viewModel.getCaptcha().getValue()
                    viewModelCaptchaGetValue = viewModelCaptcha.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentOriginCallingCode()
                        viewModelCurrentOriginCallingCode = viewModel.getCurrentOriginCallingCode();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentOriginCallingCode);
                

                if (viewModelCurrentOriginCallingCode != null) {
                    // read viewModel.getCurrentOriginCallingCode().getValue()
                    viewModelCurrentOriginCallingCodeGetValue = viewModelCurrentOriginCallingCode.getValue();
                }


                // Same null handling as for the new code: titleText gets null when the origin
                // calling code or its value is missing.
                if (viewModelCurrentOriginCallingCodeGetValue != null) {
                    // read viewModel.getCurrentOriginCallingCode().getValue().getCodeDisplay()
                    currentOriginCallingCodeCodeDisplay = viewModelCurrentOriginCallingCodeGetValue.getCodeDisplay();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextEnable()
                        viewModelNextEnable = viewModel.getNextEnable();
                    }
                    updateLiveDataRegistration(8, viewModelNextEnable);
                

                if (viewModelNextEnable != null) {
                    // read viewModel.getNextEnable().getValue()
                    viewModelNextEnableGetValue = viewModelNextEnable.getValue();
                }


                viewModelNextEnableGetValue = safeUnbox(viewModelNextEnableGetValue);
            }
        }
        String synthesizedGetCaptchaCoolDownString = null;
        // Runs only when the cool-down is above 0. The remaining count is formatted into the text,
        // for example 30 gives the countdown string with 30 in it.
        if ((dirtyFlags & 0x1000L) != 0) {

            synthesizedGetCaptchaCoolDownString = textCode.getResources().getString(R.string.account_change_phone_get_captcha, viewModelCaptchaCoolDownGetValue);
            captchaCoolDown = synthesizedGetCaptchaCoolDownString;
        }
        String synthesizedGetDefaultString = null;
        // Reuses the branch flag: when the cool-down is 0, negative or null, the plain get-captcha
        // label replaces the countdown text.
        if ((dirtyFlags & 0xc02L) != 0) {
            if(viewModelCaptchaCoolDownGetValueInt1ViewModelCaptchaCoolDownGetValueInt1) {

                synthesizedGetDefaultString = textCode.getResources().getString(R.string.login_get_captcha);
                captchaCoolDown = synthesizedGetDefaultString;
            }
        }
        // labelText follows only the new calling code (0x8), while the captcha hint below also
        // follows the new phone.
        if ((dirtyFlags & 0xc08L) != 0) {

            BindingAdapters.setTextOrHide(labelText, currentNewCallingCodeCodeDisplay);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            BindingAdapters.setTextOrHide(titleText, currentOriginCallingCodeCodeDisplay);
        }
        // A captcha LiveData change pushes text into inputPhone, the same view whose listener
        // writes back into that LiveData.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputPhone, viewModelCaptchaGetValue);
        }
        // Text watchers and the toolbar title are set only on a full invalidation, not on every
        // rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputPhone, null, null, null, captchaListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(originPhoneEdit, null, null, null, originPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPhoneEdit, null, null, null, newPhoneListener);
            // The title comes from a string resource, so it does not depend on the view model.
            this.toolbar.setName(getRoot().getResources().getString(R.string.account_change_phone_page_title));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(originPhoneEdit, viewModelOriginPhoneGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(newPhoneEdit, viewModelNewPhoneGetValue);
        }
        if ((dirtyFlags & 0xc88L) != 0) {

            BindingAdapters.setTextOrHide(captchaHint, formatHint);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The submit button's enabled state follows getNextEnable(), not getSubmitEnable().
            this.textSubmit.setEnabled(viewModelNextEnableGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.setTextOrHide(this.textCode, captchaCoolDown);
            // The get-captcha button can be pressed only while the cool-down is 0 or less, which
            // is the state where it shows the plain label.
            this.textCode.setEnabled(viewModelCaptchaCoolDownGetValueInt1ViewModelCaptchaCoolDownGetValueInt1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.textHint.setEnabled(viewModelSubmitEnableGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.toolbar.setNavController(navController);
        }
        // Runs the toolbar's pending bindings after this layout's, which includes the title and
        // nav controller just set on it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
