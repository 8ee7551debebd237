/*
 * Shows or hides the divider of the related search section from the hasDivider value.
 * setHasDivider stores the Boolean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock; when either bit is set,
 * it unboxes the value and sets the divider's visibility. The ten other views carry no binding
 * expressions and are only located, never written.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemRelateSearchBindingImpl extends ItemRelateSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id at slots 2 to 11. The root at slot 0 and the divider at slot
        // 1 are found by binding tag.
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.showAll, 4);
        sViewsWithIds.put(R.id.flexLayout, 5);
        sViewsWithIds.put(R.id.alertBackground, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.alertContent, 8);
        sViewsWithIds.put(R.id.selectionText, 9);
        sViewsWithIds.put(R.id.selectionIcon, 10);
        sViewsWithIds.put(R.id.alertGroup, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    // dirty flag
    private long mDirtyFlags;

    public ItemRelateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRelateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters; a swapped slot wires the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 0x2, so the first pass sets the divider even if
        // setHasDivider is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            // Id 22 is the one setHasDivider reports. A non-Boolean value throws
            // ClassCastException, a null one is stored as is, and other ids return false.
            if (22 == variableId) {
                setHasDivider((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHasDivider(@Nullable Boolean hasDivider) {
        this.mHasDivider = hasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copy and clear under the lock, so a later setter call gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerViewVisibleGone = 0;
        java.lang.Boolean hasDivider = mHasDivider;
        boolean hasDividerValue = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset or null hasDivider hides the
                // divider.
                hasDividerValue = androidx.databinding.ViewDataBinding.safeUnbox(hasDivider);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDividerValue) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                // Example: true gives VISIBLE, while false or null gives GONE, which also frees
                // the divider's space in the layout.
                if (hasDividerValue) {
                    dividerViewVisibleGone = View.VISIBLE;
                }
                else {
                    dividerViewVisibleGone = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setVisibility(dividerViewVisibleGone);
        }
    }
}
