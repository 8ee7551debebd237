/*
 * Implements the banner binding with a dirty-bit mask, so that URL changes are batched into one
 * executeBindings pass. Bit 0x1 marks a new URL from setImageUrl and bit 0x2 marks a full
 * invalidation; both paths request a rebind. executeBindings copies and clears the mask under the
 * object lock, then hands the URL to the coverImage adapter for the image view. The constructor
 * maps the root and the image and then calls invalidateAll, so the first pass runs even when no
 * URL was ever set.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTimelineBannerBindingImpl extends LayoutTimelineBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTimelineBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the view tree: index 0 is the root ConstraintLayout and
        // index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTimelineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2; that bit still falls inside
                // the 0x3 mask, so the next pass rebinds the image.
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
        // 32 is the variable id for imageUrl; any other id returns false so the caller knows this
        // layout has no such variable.
        if (32 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // The lock matters because executeBindings reads and clears mDirtyFlags under the same
            // monitor; without it a concurrent set could lose its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // The mask is cleared before binding, so a setter called during this pass sets fresh
            // bits and causes another pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Both bits share the 0x3 test; for example, right after construction the flags are 0x2,
        // so coverImage runs once with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
