/*
 * Concrete binding for fragment_base_list that shows a title string and makes the back button
 * navigate up. setTitleId and setNavController set dirty bits and schedule a pass. executeBindings
 * writes the title when titleId changed and attaches the one shared click listener only on a full
 * invalidation. Clicks arrive in _internalCallbackOnClick, which reads mNavController at click
 * time, so replacing the controller needs no rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id. Slots 0 to 2 (root, back button, title) are found through
        // binding tags, and 5 slots are allocated in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.navBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Of the masks below, only it reaches both the
                // title write (0x6) and the listener attach (0x4).
                mDirtyFlags = 0x4L;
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
        // 37: navController
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        // 53: titleId
        else if (53 == variableId) {
            // The (int) cast unboxes an Integer, so a null or non-Integer value throws here rather
            // than returning false.
            setTitleId((int) variable);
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
            // Bit 0x1 is in no mask of executeBindings, so no view is rewritten. The new
            // controller takes effect when the next click reads mNavController.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitleId(int TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = mNavController;
        int titleId = mTitleId;

        if ((dirtyFlags & 0x6L) != 0) {

            // titleId is treated as a string resource id, so it has to name a string resource
            // whenever this line runs.
            this.mboundView2.setText(titleId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidation. A pass for titleId alone (bit 0x2) leaves the
            // listener as it was.
            this.navBack.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navController != null
        boolean navControllerJavaLangObjectNull = false;
        // navController
        androidx.navigation.NavController navController = mNavController;


        // With no controller set, a click does nothing. sourceId is not checked because callback 1
        // is the only one.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {



            navController.navigateUp();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): titleId
        flag 2 (0x4L): null
    flag mapping end*/
}
