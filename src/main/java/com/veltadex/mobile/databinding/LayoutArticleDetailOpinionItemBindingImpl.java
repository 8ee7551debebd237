/*
 * Binds one ArticleOpinion to the opinion item: setOption stores it and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the liked state, count and content onto
 * the check box, count and content views. The liked state drives three views at once: it checks
 * the box, checks the count, and disables the box so an opinion already liked cannot be toggled
 * there.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutArticleDetailOpinionItemBindingImpl extends LayoutArticleDetailOpinionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The animation view has an id but no expression, so it takes slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.animator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutArticleDetailOpinionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: root, content, check box, count and animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutArticleDetailOpinionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: check box, animation, count,
        // content.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the markers mapBindings used to find each expression-bound view.
        this.checkBox.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opinionContent.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views show defaults before an opinion is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; both lead to the same full update.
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
        // Only this variable id is handled; any other id returns false without changes.
        if (40 == variableId) {
            setOption((app.model.ArticleOpinion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable app.model.ArticleOpinion Opinion) {
        // Stored before the dirty bit so the triggered pass sees the new opinion; null is
        // accepted.
        this.mOption = Opinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically so a setOption during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ArticleOpinion opinion = mOption;
        boolean opinionLiking = false;
        boolean opinionLikingInverse = false;
        java.lang.String opinionCountString = null;
        java.lang.String opinionContentText = null;

        // Each read falls back when the opinion is null: not liked, null content and count 0,
        // which leaves the box unchecked and enabled.
        if ((dirtyFlags & 0x3L) != 0) {



                // read opinion.liking
                opinionLiking = (opinion != null) ? opinion.getLiking() : false;
                // read opinion.content
                opinionContentText = (opinion != null) ? opinion.getContent() : null;
                // read opinion.count
                int opinionCount = (opinion != null) ? opinion.getCount() : 0;


                // read !(opinion.liking)
                opinionLikingInverse = !opinionLiking;
                // read com.veltadex.mobile.util.StringUtilKt.foldNumberString(opinion.count)
                opinionCountString = com.veltadex.mobile.util.StringUtilKt.foldNumberString(opinionCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: liking true checks the box, disables it and checks the count view; liking
            // false unchecks both and enables the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, opinionLiking);
            this.checkBox.setEnabled(opinionLikingInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, opinionCountString);
            this.count.setChecked(opinionLiking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opinionContent, opinionContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opinion
        flag 1 (0x2L): null
    flag mapping end*/
}
