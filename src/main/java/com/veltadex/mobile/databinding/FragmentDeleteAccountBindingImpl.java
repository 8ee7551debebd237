/*
 * Implements the delete-account binding. It unpacks 11 mapped view slots into the base fields,
 * then wires navBack and countText to click callbacks that call navigateUp on the current
 * NavController. State lives in mDirtyFlags: bit 0x1 marks a new NavController and bit 0x2 marks
 * that listeners must be attached. executeBindings acts only on 0x2, which invalidateAll sets
 * during construction. A new NavController needs no rebind work because each click reads
 * mNavController at the moment it happens.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * The back icon and the countText button both call navigateUp on the bound NavController.
 */
public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3–10, while 0–2 hold the root, navBack and countText, which are
        // bound. These must match the bindings[] indexes in the constructor.
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.negative, 5);
        sViewsWithIds.put(R.id.confirmGroup, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.successGroup, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: 0 to 2 for the bound views and 3 to 10 filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so nothing observable is tracked and onFieldChange has
     * nothing to react to.
     */
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.countText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        // Source id 1 is navBack and id 2 is countText, and both callbacks do the same thing.
        mCallback48 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first pass can attach them. mDirtyFlags is
        // declared at the bottom of the class, but instance fields are initialized before this
        // body runs, so the 0x2 written by invalidateAll replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit.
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
        // Id 37 is the navController variable. Any other id returns false, and the value is
        // dropped.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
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
            // Sets bit 0x1, which executeBindings does not test, so the pass this requests
            // rewrites no view.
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
        // Takes and clears the flags under the lock. After only setNavController the flags are
        // 0x1, and 0x1 & 0x2 is 0, so nothing is rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = mNavController;
        if ((dirtyFlags & 0x2L) != 0) {

            // navBack gets source id 1 and countText gets id 2, matching the switch cases.
            this.navBack.setOnClickListener(mCallback48);
            this.countText.setOnClickListener(mCallback49);
        }
    }

    /**
     * Each case reads mNavController into a local once, so a concurrent setNavController(null)
     * cannot slip in between the check and the call; with no controller the click does nothing. An
     * id with no matching case falls through the switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        androidx.navigation.NavController navController = mNavController;
        boolean navControllerJavaLangObjectNull = false;

        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {

            navController.navigateUp();
        }
            break;
        }
        case 1: {
        // localize variables for thread safety
        androidx.navigation.NavController navController = mNavController;
        boolean navControllerJavaLangObjectNull = false;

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
        flag 0 (0x1L): navController
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
