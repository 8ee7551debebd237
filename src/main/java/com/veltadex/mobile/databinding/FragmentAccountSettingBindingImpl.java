/*
 * Wires the account settings screen so that a click on navBack navigates up with the bound
 * NavController. The constructor maps four views, passes three to the superclass, creates one
 * click listener with source id 1 and starts a full rebind. executeBindings attaches that listener
 * only on a full rebind. The click handler reads mNavController at click time, so setting a new
 * controller needs no new listener; flag 0x1 tracks the controller and 0x2 a full rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarBackground, 2);
        // The view with id deleteAccountItem lands in slot 3 and is exposed as deleteAccount;
        // navBack sits in slot 1 and has its tag cleared after mapping.
        sViewsWithIds.put(R.id.deleteAccountItem, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.navBack.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The listener is created
        // before invalidateAll, so it exists when the first rebind attaches it.
        mCallback46 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 37 matches the id that setNavController passes to notifyPropertyChanged; other ids
        // return false.
        if (37 == variableId) {
            setNavController((NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavController navController = mNavController;
        // Only bit 0x2 attaches the listener, so a setNavController call alone rebinds without
        // touching navBack. Example: flags 0x1 give 0x1 & 0x2 == 0, so nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.navBack.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navController != null
        boolean navControllerJavaLangObjectNull = false;
        // navController
        NavController navController = mNavController;



        // With a null controller the click does nothing instead of throwing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {


            navController.navigateUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): null
    flag mapping end*/
}
