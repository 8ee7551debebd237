/*
 * Binds the login layout to a LoginViewModel. The action text follows the view model's action
 * string, the email field mirrors its user name in both directions, and the clear icon is hidden
 * while the user name is empty. Setting the view model, or a change in either observed LiveData,
 * sets a dirty bit and requests a rebind. executeBindings then re-reads only the values whose bits
 * are set. Clicks on the action text and the clear icon reach onClick through ClickHandler
 * instances tagged 2 and 1.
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

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.login.LoginViewModel;

import adapters.BindingAdapters;
import callback.ClickHandler;

public class LoginBindingImpl2 extends LoginBinding2 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    // Writes text typed into the input back to the view model's user name.
    private InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at the moment of the edit. Typing before a view model is set, or
            // while getUserName returns null, is dropped rather than stored.
            String text = BindingAdapters.getTextString(emailInput);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> userName = viewModel.getUserName();
                if (userName != null) {
                    // LiveData.setValue must run on the main thread, which holds here because the
                    // listener fires from edits to the view.
                    userName.setValue(text);
                }
            }
        }
    };
    // bit 0: actionString, bit 1: userName, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached only on a full pass (bit 8).
     */
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;

    static {
        sIncludes = null;
        // Only these five views are mapped by id. Slots 1 to 3 (input, clear icon and action text)
        // are found by mapBindings through their view tags, which the constructor clears.
        idMap = new SparseIntArray();
        idMap.put(R.id.header, 4);
        idMap.put(R.id.navClose, 5);
        idMap.put(R.id.profileGroup, 6);
        idMap.put(R.id.avatar, 7);
        idMap.put(R.id.hint, 8);
    }

    public LoginBindingImpl2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, idMap));
    }

    private LoginBindingImpl2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        // Two local fields: id 0 for the action string LiveData and id 1 for the user name
        // LiveData. These match the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2,
            (TextView) bindings[3],
            (ImageView) bindings[7],
            (ImageView) bindings[2],
            (LottieAnimationView) bindings[4],
            (TextView) bindings[8],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[0],
            (EditText) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views.
        this.actionText.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the keys onClick switches on. Swapping them would make the action
        // text clear the field.
        this.loginClickListener = new ClickHandler(this, 2);
        this.clearClickListener = new ClickHandler(this, 1);
        // Overwrites the initial -1 with only bit 8, so the first executeBindings reads every
        // value and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask executeBindings tests (8, 13, 14 and 15), so this value
            // alone forces a complete pass.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the action string,
        // 1 for the user name. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionString((MediatorLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionString(
        final MediatorLiveData<String> viewModelActionString, final int fieldId) {
        // LiveData changes are reported with field id 0. Any other id leaves the flags alone and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(final MutableLiveData<String> viewModelUserName,
        final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginViewModel viewModel = this.mViewModel;
        String viewModelActionStringGetValue = null;
        String viewModelUserNameGetValue = null;
        int clearIconVisibility = View.VISIBLE;
        // Example: setViewModel alone leaves 4. Both 4 & 13 and 4 & 14 are nonzero, so both
        // LiveData are re-read and re-registered. A user name change alone leaves 2, and 2 & 13 is
        // 0, so the action string is skipped.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<String> viewModelActionString = null;
                if (viewModel != null) {
                    viewModelActionString = viewModel.getActionString();
                }
                // Registering null, when there is no view model, drops the earlier observer in
                // slot 0. An old view model's action string then stops triggering rebinds.
                this.updateLiveDataRegistration(0, viewModelActionString);
                if (viewModelActionString != null) {
                    viewModelActionStringGetValue = viewModelActionString.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                MutableLiveData<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                this.updateLiveDataRegistration(1, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
                // A null value, from a missing view model or an unset LiveData, also counts as
                // empty and hides the clear icon.
                final boolean gd_empty = TextUtils.isEmpty(viewModelUserNameGetValue);
                if ((dirtyFlags & 14L) != 0L) {
                    if (gd_empty) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                // the clear icon is hidden while there is no user name
                if (gd_empty) {
                    clearIconVisibility = View.INVISIBLE;
                }
            }
        }
        // Runs when the action string or the view model changed, or on a full pass. The text is
        // null when there is no view model.
        if ((13L & dirtyFlags) != 0L) {
            TextView actionText = this.actionText;
            BindingAdapters.setTextOrHide(actionText, viewModelActionStringGetValue);
        }
        // Listeners and the watcher never change after construction, so they are attached only on
        // a full pass.
        if ((8L & dirtyFlags) != 0L) {
            this.actionText.setOnClickListener(this.loginClickListener);
            this.clearIcon.setOnClickListener(this.clearClickListener);
            final EditText emailInput = this.emailInput;
            BindingAdapters.bindTextWatcher(emailInput, null, null, null, this.userNameWatcher);
        }
        // Visibility and text are written together whenever the user name may have changed,
        // keeping the icon in step with the field.
        if ((dirtyFlags & 14L) != 0L) {
            this.clearIcon.setVisibility(clearIconVisibility);
            final EditText emailInput2 = this.emailInput;
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged. Echoing the watcher's own write back therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput2, viewModelUserNameGetValue);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only id 70 is handled, and it is routed to setViewModel. Any other id returns false to
        // report that this layout does not use it.
        boolean fieldChanged = true;
        switch (variableId) {
            default:
                fieldChanged = false;
                break;
            case 70:
                this.setViewModel((LoginViewModel) variable);
                break;
        }
        return fieldChanged;
    }

    @Override
    public void setViewModel(@Nullable final LoginViewModel viewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies property observers of id 70, then schedules executeBindings.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Source 1 is the clear icon and source 2 is the action text, as assigned in the
        // constructor.
        switch (sourceId) {
            case 1: {
                final EditText emailInput = this.emailInput;
                final boolean hasEmailInput = emailInput != null;
                if (hasEmailInput) {
                    // This edits the view, not the view model directly.
                    emailInput.setText("");
                    break;
                }
                break;
            }
            case 2: {
                final LoginViewModel viewModel = this.mViewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // Does nothing when no view model is set.
                    viewModel.onActionClicked();
                    break;
                }
                break;
            }
        }
    }

}
