/*
 * Binds one ArticleAttitude to the attitude item: setAttitude stores it and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the attitude's name into the text view at
 * slot 1. The Lottie animation view is only located, never written by this class.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutArticleAttitudeItemBindingImpl extends LayoutArticleAttitudeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The animation view has an id but no expression, so it takes slot 2 of the three-slot
        // bindings array.
        sViewsWithIds.put(R.id.animationView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The label at slot 1 is private because the base class exposes only the animation view; it is
     * the one view this class writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutArticleAttitudeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: root, label and animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutArticleAttitudeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the label is set even before an attitude is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; both bits lead to the same update, so nothing
                // is lost.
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
        // Only this variable id is handled; any other returns false and changes nothing.
        if (6 == variableId) {
            setAttitude((app.model.ArticleAttitude) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttitude(@Nullable app.model.ArticleAttitude Attitude) {
        // Null is accepted and leaves the label with null text on the next pass.
        this.mAttitude = Attitude;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically so a setAttitude during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ArticleAttitude attitude = mAttitude;
        java.lang.String attitudeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attitude leaves the name null.
                if (attitude != null) {
                    // read attitude.name
                    attitudeName = attitude.getName();
                }
        }
        // Either bit rewrites the label, even if the name did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attitudeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attitude
        flag 1 (0x2L): null
    flag mapping end*/
}
