/*
 * Binds the related-search detail layout. It holds no model, and its only behaviour is to show the
 * mask view while the scroll view has more content below. The constructor maps 11 view slots,
 * clears the mask and root tags and calls invalidateAll, which sets dirty bit 0x1. executeBindings
 * takes and clears the flags under the lock and updates the mask whenever bit 0x1 was set.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class DialogRelatedSearchDetailBindingImpl extends DialogRelatedSearchDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2–10. Slot 0 (the root) and slot 1 (mask) are found through their tags.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.upperArea, 3);
        sViewsWithIds.put(R.id.mainContainer, 4);
        sViewsWithIds.put(R.id.lowerArea, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.actionContainer, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.flexLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRelatedSearchDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogRelatedSearchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor. For example, bindings[1] is mask and
        // bindings[10] is flexLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.ScrollView) bindings[9]
                , (android.view.View) bindings[3]
        );
        this.mask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit executeBindings acts on. Setting it makes the next pass re-check
            // the mask.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * The flags are read and zeroed under the lock, so an invalidateAll during the pass schedules
     * a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scrollViewCanScrollVerticalInt1 = false;

        if ((dirtyFlags & 0x1L) != 0) {
            // read scrollView.canScrollVertically(1)
            scrollViewCanScrollVerticalInt1 = scrollView.canScrollVertically(1);
            if(scrollViewCanScrollVerticalInt1) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x2L;
            }
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The mask is visible only while canScrollVertically(1) reports more content below.
            // Because this is evaluated per pass, scrolling alone does not update it.
            this.mask.setVisibility(scrollView.canScrollVertically(1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * No observable fields exist (count 0), so no field change calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
