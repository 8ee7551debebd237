/*
 * Binds the settings layout by mapping views (found by tag and by id) into the base-class fields.
 * It observes the view model's setting LiveData to write the notification status and version text.
 * Two click listeners route back-arrow and logout taps to the NavController. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the instance lock and redoes just the sections whose mask is hit. Clicks
 * read mNavController at tap time, so the controller can be set or replaced without re-attaching
 * listeners.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 5 to 15 in the bindings
        // array; indices 0 to 4 are the root and the four views carrying expressions, which are
        // located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.notificationItem, 6);
        sViewsWithIds.put(R.id.darkThemeItem, 7);
        sViewsWithIds.put(R.id.darkThemeLabel, 8);
        sViewsWithIds.put(R.id.darkThemeIndicator, 9);
        sViewsWithIds.put(R.id.darkThemeStatus, 10);
        sViewsWithIds.put(R.id.darkThemeGroup, 11);
        sViewsWithIds.put(R.id.accountSettingItem, 12);
        sViewsWithIds.put(R.id.userAgreementItem, 13);
        sViewsWithIds.put(R.id.privacyPolicyItem, 14);
        sViewsWithIds.put(R.id.versionItem, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * mCallback99 serves navBack with source id 1 and mCallback100 serves logout with source id 2;
     * both dispatch to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback99;

    public FragmentSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest index used (15) plus one, so every mapped view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, index 0, which executeBindings and onFieldChange
        // use for the setting LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The tags on the expression-bearing views served only to locate them during mapping, so
        // they are cleared once the views are captured.
        this.logout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.notificationStatus.setTag(null);
        this.version.setTag(null);
        // Links the root view back to this binding so DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Must run last: it replaces the all-ones initial flags with 0x10 so that the first
        // executeBindings attaches the click listeners and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every mask in executeBindings includes it: 0x10 &
                // 0x19 and 0x10 & 0x10 are both non-zero, so this one bit triggers every section.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set, including after construction until the
            // first binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 57 match the ids that the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell the variable does not belong to this
        // layout, and a value of the wrong type fails the cast.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (9 == variableId) {
            setBrowserCompanion((com.veltadex.mobile.ui.browser.BrowserFragment.Companion) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Flag 0x2 is in no mask tested by executeBindings, so the rebind requested here
            // rewrites no view; the new controller takes effect because the click handler reads
            // the field when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBrowserCompanion(@Nullable com.veltadex.mobile.ui.browser.BrowserFragment.Companion BrowserCompanion) {
        this.mBrowserCompanion = BrowserCompanion;
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside the 0x19 mask, so the next pass re-reads settingModel from the new
            // view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingModel((androidx.lifecycle.MutableLiveData<com.veltadex.mobile.ui.setting.SettingUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingModel(androidx.lifecycle.MutableLiveData<com.veltadex.mobile.ui.setting.SettingUiModel> ViewModelSettingModel, int fieldId) {
        // Only a change reported with field id 0 counts. Returning true tells the base class to
        // re-execute the binding, and flag 0x1 lies in the 0x19 mask, so the text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits that setters or LiveData
            // set during this pass survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = mNavController;
        java.lang.String viewModelSettingModelVersion = null;
        com.veltadex.mobile.ui.setting.SettingViewModel viewModel = mViewModel;
        com.veltadex.mobile.ui.setting.SettingUiModel viewModelSettingModel = null;
        androidx.lifecycle.MutableLiveData<com.veltadex.mobile.ui.setting.SettingUiModel> viewModelSettingModel1 = null;
        boolean viewModelSettingModelNotificationOn = false;
        java.lang.String viewModelSettingModelNotificationOnNotificationStatus = null;

        // 0x19 combines the LiveData change (0x1), a new view model (0x8) and invalidateAll
        // (0x10); a NavController change alone (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingModel
                    viewModelSettingModel1 = viewModel.getSettingModel();
                }
                // Registering at index 0 replaces any LiveData observed earlier, and passing null
                // when the view model is absent drops the observation.
                updateLiveDataRegistration(0, viewModelSettingModel1);


                if (viewModelSettingModel1 != null) {
                    // read viewModel.settingModel.getValue()
                    viewModelSettingModel = viewModelSettingModel1.getValue();
                }


                // With a null view model or value the defaults stay. Example: notificationOn
                // remains false and version null, so notificationStatus shows the setting_off
                // string and version gets null text.
                if (viewModelSettingModel != null) {
                    // read viewModel.settingModel.getValue().notificationOn
                    viewModelSettingModelNotificationOn = viewModelSettingModel.getNotificationOn();
                    // read viewModel.settingModel.getValue().version
                    viewModelSettingModelVersion = viewModelSettingModel.getVersion();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSettingModelNotificationOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // on/off label for the notification status
                viewModelSettingModelNotificationOnNotificationStatus = notificationStatus.getResources().getString((viewModelSettingModelNotificationOn) ? (R.string.setting_on) : (R.string.setting_off));
        }
        // Listeners are attached only on a full invalidation because the callback objects never
        // change; the callbacks look up the controller themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            this.logout.setOnClickListener(mCallback100);
            this.navBack.setOnClickListener(mCallback99);
        }
        // The 0x19 block above has already computed both strings, so both text views are written
        // together under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationStatus, viewModelSettingModelNotificationOnNotificationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelSettingModelVersion);
        }
    }
    /**
     * sourceId selects the view. Source 2 (logout) navigates along
     * action_settingFragment_to_logoutConfirmDialog, and source 1 (navBack) navigates up. With no
     * NavController set, either tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController
        androidx.navigation.NavController navController = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // navController != null
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {




                    navController.navigate(R.id.action_settingFragment_to_logoutConfirmDialog);
                }
                break;
            }
            case 1: {
                // navController != null
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {




                    navController.navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingModel
        flag 1 (0x2L): navController
        flag 2 (0x4L): browserCompanion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
