/*
 * Binds an UpdateRepository.UpdateInfo to a dialog layout by writing its content and its version's
 * version string into two TextViews. The constructor maps four views into an array, passes two to
 * the superclass, keeps the root and one TextView itself, and then calls invalidateAll. setItem,
 * directly or through setVariable, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and writes both texts.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.data.UpdateRepository;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to do.
        // Slot 2 becomes firstText, and the title in slot 3 is the second TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.firstText.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone marks a full rebind. executeBindings
                // treats that the same as a changed item because it tests the mask 0x3.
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
        // 31 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false and leaves the item as it was.
        if (31 == variableId) {
            setItem((UpdateRepository.UpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UpdateRepository.UpdateInfo Info) {
        this.mItem = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        com.veltadex.mobile.data.UpdateRepository.UpdateInfo info = mItem;
        java.lang.String infoContent = null;
        com.veltadex.mobile.data.UpdateRepository.Version infoVersion = null;
        java.lang.String infoVersionVersion = null;

        // Example: after setItem(x) the flags are 0x1, and 0x1 & 0x3 is nonzero, so x's content
        // and version string are read. A null item or null version leaves the strings null, and
        // null is written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                    // read info.version
                    infoVersion = info.getVersion();
                }


                if (infoVersion != null) {
                    // read info.version.version
                    infoVersionVersion = infoVersion.getVersion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, infoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoVersionVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
