/*
 * Renders two optional strings into the dialog's text views and hides each view when its string is
 * null or empty. The setters store a string, set its dirty bit and schedule a rebind;
 * executeBindings later snapshots and clears the bits under the lock and updates only the view
 * whose bit, or the invalidate-all bit, is set. Bit 0x1 is mSubtitle, 0x2 is mTitle and 0x4 is
 * invalidateAll, so mask 0x5 selects the subtitleText work and 0x6 the content work. The higher
 * bits record null and emptiness branches within a single pass only.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogContentMessageBindingImpl extends DialogContentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;

    public DialogContentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ScrollView at 0, subtitleText at 1 and content at 2; with
        // sViewsWithIds null, every view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogContentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Once the views are held in fields, the tags used for mapping are no longer needed, so
        // they are cleared.
        this.content.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks 0x5 and 0x6 include it, so the next
                // pass redraws both views.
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
        // 55 and 14 are the same ids that setSubtitle and setTitle notify. Any other id
        // returns false.
        if (55 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock and scheduling the rebind, so the
     * pass that runs reads the new string; id 55 is reported to property listeners of this
     * binding.
     */
    public void setSubtitle(@Nullable java.lang.String TitleText) {
        this.mSubtitle = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String ContentText) {
        this.mTitle = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter called during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mSubtitle;
        java.lang.String contentText = mTitle;
        boolean titleTextNull = false;
        boolean contentTextNull = false;
        boolean textUtilsIsEmptyTitleText = false;
        boolean textUtilsIsEmptyContentText = false;
        boolean titleTextEmpty = false;
        boolean contentTextEmpty = false;
        int contentVisibility = 0;
        int titleVisibility = 0;

        // Example: after setSubtitle(null) the flags are 0x1, 0x1 & 0x5 is nonzero, titleTextNull
        // is true and bit 0x10 is added, so the isEmpty call guarded by 0x8 is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                titleTextNull = (titleText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                contentTextNull = (contentText) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(contentTextNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // TextUtils.isEmpty runs only for non-null strings, marked by 0x8 or 0x200; for null, the
        // null check alone decides emptiness below.
        if ((dirtyFlags & 0x8L) != 0) {
                textUtilsIsEmptyTitleText = TextUtils.isEmpty(titleText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                textUtilsIsEmptyContentText = TextUtils.isEmpty(contentText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: setSubtitle("") gives 0x1, then 0x8, isEmpty is true, titleTextEmpty is
                // true and the view becomes GONE; "Hi" gives VISIBLE.
                titleTextEmpty = ((titleTextNull) ? (true) : (textUtilsIsEmptyTitleText));
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTextEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // hide the title when it has no text
                titleVisibility = ((titleTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                contentTextEmpty = ((contentTextNull) ? (true) : (textUtilsIsEmptyContentText));
            if((dirtyFlags & 0x6L) != 0) {
                if(contentTextEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // hide the content when it has no text
                contentVisibility = ((contentTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A pass started by setSubtitle alone has flags 0x1, fails this 0x6 test and leaves
        // content untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.content, contentText);
            this.content.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleText);
            this.subtitleText.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
