/*
 * Binds a phone-number and captcha entry screen to an AccountBindPhoneViewModel, a NavController
 * and a pin length. Setters and LiveData change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * LiveData whose bits are set, moves the observers for slots 0 to 4, and pushes the values to the
 * views. Three text fields write user edits back into the view model through inverse listeners.
 * Three click listeners route through one callback keyed by id.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneViewModel;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;

/**
 * Dirty bits: 1 actionEnable, 2 actionString, 4 mobileNumber, 8 captchaEdit, 16
 * captchaErrorMessage (observed slots 0 to 4), 32 navController, 64 pinLength, 128 viewModel, 256
 * full invalidate. Masks combine these, e.g. 385 = 256 + 128 + 1.
 */
public class BindPhoneBinding extends PhoneBindBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 8 to 13 come from
     * these ids, out of the 14 slots the constructor casts.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Click listener with callback id 3, created once in the constructor and attached only during
     * a full rebind (bit 256).
     */
    @NonNull
    private final View.OnClickListener actionListener;
    /**
     * Built once in the constructor and handed to setTextWatcher on full rebinds. Before that
     * first pass, edits in captchaErrorText are not written back.
     */
    private InverseBindingListener captchaErrorTextAttrChanged;
    private InverseBindingListener captchaInputAttrChanged;

    @NonNull
    private final View.OnClickListener clearMobileListener;
    private InverseBindingListener mobileInputAttrChanged;

    @NonNull
    private final View.OnClickListener backListener;
    /**
     * Pending-change bits. Every read and write of this field here happens inside
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Filled once at class load. mapBindings reads it for every new instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 8);
        sparseIntArray.put(R.id.mobileGroup, 9);
        sparseIntArray.put(R.id.countryCode, 10);
        sparseIntArray.put(R.id.callingCodeArea, 11);
        sparseIntArray.put(R.id.phoneDivider, 12);
        sparseIntArray.put(R.id.captchaGroup, 13);
    }

    public BindPhoneBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the number of slots mapBindings fills, matching indices 0 to 13 used by the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so a caller can tell whether a rebind is still owed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 256 is part of every mask executeBindings
            // tests (415, 385, 386, 388, 392, 400, 320), so this one bit redoes every binding.
            this.dirtyFlags = 256L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running the
        // work under synchronized.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // actionEnable, 1 actionString, 2 mobileNumber, 3 captchaInput, 4 captchaErrorMessage. A
        // true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeActionEnable((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeActionString((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeMobileNumber((MutableLiveData) object, fieldId);
            case 3:
                return onChangeCaptchaInput((MutableLiveData) object, fieldId);
            case 4:
                return onChangeCaptchaErrorMessage((MutableLiveData) object, fieldId);
            // Unknown slots report no change, so no rebind follows.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 43, 29 and 70 select navController, pinLength and viewModel, and each
        // setter passes the same id to notifyPropertyChanged. Any other id returns false, so the
        // caller knows it was not taken.
        if (43 == variableId) {
            setNavController((NavController) variable);
        } else if (29 == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
            setPinLength((Integer) variable);
        } else {
            if (70 != variableId) {
                return false;
            }
            setViewModel((AccountBindPhoneViewModel) variable);
        }
        return true;
    }

    @Override
    public void setPinLength(int i) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. Only pinLengthText depends on it (mask 320 = 256 + 64).
        this.pinLength = i;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setNavController(@Nullable NavController navController) {
        // Read at click time by the back callback rather than during executeBindings.
        this.navController = navController;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountBindPhoneViewModel accountBindPhoneViewModel) {
        // Bit 128 is in every LiveData mask, so a new view model makes executeBindings fetch all
        // five LiveData again and move each observer. With a null view model, every slot is
        // registered as null and the views get null text and a disabled button. The clear button
        // also turns invisible, because the empty-number test is true.
        this.viewModel = accountBindPhoneViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids match the OnClickListener ids from the constructor: 1 backListener, 2
        // clearMobileListener, 3 actionListener. Each case null-checks its target, so a click
        // before it is set does nothing.
        switch (i) {
            case 1:
                NavController controller = this.navController;
                if (controller != null) {
                    controller.navigateUp();
                    return;
                }
                return;
            case 2:
                EditText editText = this.mobileInput;
                if (editText != null) {
                    // Clearing the field fires the mobileInput text watcher, so the view model's
                    // mobile number becomes empty through the inverse listener. The next pass then
                    // hides the clear button.
                    editText.setText("");
                    return;
                }
                return;
            case 3:
                AccountBindPhoneViewModel accountBindPhoneViewModel = this.viewModel;
                if (accountBindPhoneViewModel != null) {
                    // The view model decides what the action does; the binding only forwards the
                    // click.
                    accountBindPhoneViewModel.onActionClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set while views are updating
            // stay for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once, so every view in this pass uses the same snapshot.
        int pinLengthValue = this.pinLength;
        AccountBindPhoneViewModel accountBindPhoneViewModel = this.viewModel;
        boolean actionEnabled;
        String actionStringValue;
        String mobileNumberValue;
        String captchaInputValue;
        String captchaErrorValue;
        int clearButtonVisibility;
        // 415 = 256 + 128 + 31. All LiveData reads are skipped unless there is a full rebind, a
        // new view model, or a change in one of the five observed values.
        if ((dirty & 415) != 0) {
            // Example: a change to actionEnable alone leaves dirty = 1. Only this block and the
            // setEnabled step below run (1 & 385 != 0), and the other four blocks fall to their
            // else branches.
            if ((dirty & 385) != 0) {
                LiveData<Boolean> actionEnable = accountBindPhoneViewModel != null ? accountBindPhoneViewModel.isActionEnable() : null;
                // Re-registering slot 0 points the observer at this LiveData, or drops it when
                // null, so later changes reach onChangeActionEnable.
                updateLiveDataRegistration(0, actionEnable);
                // safeUnbox turns a missing LiveData or a null value into false, so the button
                // stays disabled until the LiveData holds true.
                actionEnabled = safeUnbox(actionEnable != null ? actionEnable.getValue() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirty & 386) != 0) {
                LiveData<String> actionString = accountBindPhoneViewModel != null ? accountBindPhoneViewModel.getActionString() : null;
                updateLiveDataRegistration(1, actionString);
                actionStringValue = actionString != null ? actionString.getValue() : null;
            } else {
                actionStringValue = null;
            }
            // 388 = 256 + 128 + 4.
            long mobileDirty = dirty & 388;
            if (mobileDirty != 0) {
                LiveData<String> mobileNumber = accountBindPhoneViewModel != null ? accountBindPhoneViewModel.getMobileNumber() : null;
                updateLiveDataRegistration(2, mobileNumber);
                mobileNumberValue = mobileNumber != null ? mobileNumber.getValue() : null;
                boolean mobileEmpty = TextUtils.isEmpty(mobileNumberValue);
                if (mobileDirty != 0) {
                    dirty |= mobileEmpty ? 1024L : 512L;
                }
                // Hide the clear button while no mobile number is entered
                clearButtonVisibility = mobileEmpty ? 4 : 0;
            } else {
                mobileNumberValue = null;
                // This default is never shown. The setVisibility step below runs only under the
                // same 388 mask, and then the branch above has set the real value.
                clearButtonVisibility = 0;
            }
            // 392 = 256 + 128 + 8.
            if ((dirty & 392) != 0) {
                LiveData<String> captchaEdit = accountBindPhoneViewModel != null ? accountBindPhoneViewModel.getCaptchaInput() : null;
                updateLiveDataRegistration(3, captchaEdit);
                captchaInputValue = captchaEdit != null ? captchaEdit.getValue() : null;
            } else {
                captchaInputValue = null;
            }
            // 400 = 256 + 128 + 16.
            if ((dirty & 400) != 0) {
                LiveData<String> captchaErrorMessage = accountBindPhoneViewModel != null ? accountBindPhoneViewModel.getCaptchaErrorMessage() : null;
                updateLiveDataRegistration(4, captchaErrorMessage);
                captchaErrorValue = captchaErrorMessage != null ? captchaErrorMessage.getValue() : null;
            } else {
                captchaErrorValue = null;
            }
        } else {
            // Defaults for a pass with no LiveData bits. Every view step that would use them is
            // gated by a mask that would have entered the block above, so none of them reach a
            // view.
            captchaErrorValue = null;
            actionStringValue = null;
            captchaInputValue = null;
            mobileNumberValue = null;
            clearButtonVisibility = 0;
            actionEnabled = false;
        }
        if ((dirty & 386) != 0) {
            // The label and the enabled state update independently, each under its own bit (2 and
            // 1).
            BindingAdapters.setTextOrHide(this.actionButton, actionStringValue);
        }
        if ((dirty & 385) != 0) {
            this.actionButton.setEnabled(actionEnabled);
        }
        // Listeners and watchers are attached only on a full rebind, because they are created once
        // in the constructor and do not change afterwards.
        if ((256 & dirty) != 0) {
            this.actionButton.setOnClickListener(this.actionListener);
            // Each watcher's inverse listener writes edits back: captchaEdit to getCaptchaInput,
            // captchaErrorText to getCaptchaErrorMessage, mobileInput to getMobileNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, this.captchaInputAttrChanged);
            this.clearMobileButton.setOnClickListener(this.clearMobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaErrorText, null, null, null, this.captchaErrorTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mobileInputAttrChanged);
            this.backButton.setOnClickListener(this.backListener);
        }
        if ((dirty & 392) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches. So a
            // value that came from the user's own typing does not reset the field or loop back
            // through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, captchaInputValue);
        }
        if ((dirty & 388) != 0) {
            // Visibility 4 is View.INVISIBLE, which keeps the button's space in the layout; 0 is
            // View.VISIBLE.
            this.clearMobileButton.setVisibility(clearButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, mobileNumberValue);
        }
        if ((dirty & 400) != 0) {
            BindingAdapters.setTextOrHide(this.captchaErrorText, captchaErrorValue);
        }
        if ((dirty & 320) != 0) {
            this.pinLengthText.setText(pinLengthValue);
        }
    }

    private BindPhoneBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // 5 is the number of observed LiveData slots (0 to 4). Each objArr index is cast to the
        // view type the superclass expects at that position, so the indices must match both
        // mapBindings and the superclass parameter order.
        super(dataBindingComponent, view, 5, (TextView) objArr[7], (View) objArr[11], (ConstraintLayout) objArr[13], (PinView) objArr[5], (ImageView) objArr[3], (TextView) objArr[10], (TextView) objArr[6], (LottieAnimationView) objArr[8], (TextView) objArr[4], (ConstraintLayout) objArr[9], (EditText) objArr[2], (ImageView) objArr[1], (View) objArr[12], (ConstraintLayout) objArr[0]);
        // All bits are set, so the binding reports pending work until invalidateAll below narrows
        // the flags to 256.
        this.dirtyFlags = -1L;
        // Runs on each text change in captchaEdit once the watcher is attached, and writes the
        // current text into the view model's captcha LiveData. That LiveData then sets bit 8
        // through onChangeCaptchaInput, and the field receives the same text, which setText skips.
        this.captchaInputAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BindPhoneBinding.this.captchaEdit);
                AccountBindPhoneViewModel accountBindPhoneViewModel = BindPhoneBinding.this.viewModel;
                if (accountBindPhoneViewModel != null) {
                    MutableLiveData<String> captchaEdit = accountBindPhoneViewModel.getCaptchaInput();
                    if (captchaEdit != null) {
                        // LiveData.setValue must run on the main thread, which is where text
                        // watcher callbacks arrive.
                        captchaEdit.setValue(textValue);
                    }
                }
            }
        };
        // Same write-back for captchaErrorText into getCaptchaErrorMessage. If the view model or
        // its LiveData is null, the edit is dropped.
        this.captchaErrorTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BindPhoneBinding.this.captchaErrorText);
                AccountBindPhoneViewModel accountBindPhoneViewModel = BindPhoneBinding.this.viewModel;
                if (accountBindPhoneViewModel != null) {
                    MutableLiveData<String> captchaErrorMessage = accountBindPhoneViewModel.getCaptchaErrorMessage();
                    if (captchaErrorMessage != null) {
                        captchaErrorMessage.setValue(textValue);
                    }
                }
            }
        };
        // Write-back for mobileInput. For example, typing "5" sets mobileNumber to "5",
        // onChangeMobileNumber sets bit 4, and the next pass shows the clear button (visibility
        // 0).
        this.mobileInputAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BindPhoneBinding.this.mobileInput);
                AccountBindPhoneViewModel accountBindPhoneViewModel = BindPhoneBinding.this.viewModel;
                if (accountBindPhoneViewModel != null) {
                    MutableLiveData<String> mobileNumber = accountBindPhoneViewModel.getMobileNumber();
                    if (mobileNumber != null) {
                        mobileNumber.setValue(textValue);
                    }
                }
            }
        };
        // Tags used to locate these views during mapBindings are cleared once the views are found.
        this.actionButton.setTag(null);
        this.captchaEdit.setTag(null);
        this.clearMobileButton.setTag(null);
        this.captchaErrorText.setTag(null);
        this.pinLengthText.setTag(null);
        this.mobileInput.setTag(null);
        this.backButton.setTag(null);
        this.stepContainer.setTag(null);
        setRootTag(view);
        // Ids 2, 3 and 1 are the values _internalCallbackOnClick switches on, so the two must stay
        // in step.
        this.clearMobileListener = new OnClickListener(this, 2);
        this.actionListener = new OnClickListener(this, 3);
        this.backListener = new OnClickListener(this, 1);
        // Comes after the listeners exist, because the first full rebind attaches them.
        invalidateAll();
    }

    /**
     * Each onChange method sets its bit only for fieldId 0, the whole-value change of its
     * LiveData. Any other field id returns false and no rebind follows.
     */
    private boolean onChangeActionString(MediatorLiveData<String> mediatorLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCaptchaErrorMessage(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeCaptchaInput(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeActionEnable(MediatorLiveData<Boolean> mediatorLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMobileNumber(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
