/*
 * Implements the search keyword binding. It shows the count and the label in two TextViews, colors
 * them by the enabled flag, and forwards clicks on the root LinearLayout to the SearchListener.
 * Each setter stores its value, sets its own dirty bit (label 0x1, count 0x2, enabled 0x4, model
 * 0x8) and requests a rebind, while invalidateAll sets 0x10. executeBindings snapshots and clears
 * the bits, then updates only the views whose own bit or the full-refresh bit is set. The click
 * path reads mModel and mLabel when the click happens, so a new model needs no view update.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

@SuppressWarnings("unchecked")
public class LayoutItemSearchKeywordBindingImpl extends LayoutItemSearchKeywordBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings fills its three slots from the binding tags
        // of the root and the two TextViews.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the root on a full refresh.
     * It routes each click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutItemSearchKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemSearchKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the 0x10 pass is the one that sets it
        // on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reattaches the click listener. It appears in every
                // mask executeBindings tests, so a full refresh updates every view.
                mDirtyFlags = 0x10L;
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
        // Ids 36, 41, 25 and 16 match the ids notified by setLabel, setCount, setEnabled and
        // setModel. An unknown id returns false and stores nothing, and a value of the wrong type
        // fails its cast.
        if (36 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setModel((app.model.SearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Name) {
        this.mLabel = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Ordinal) {
        this.mCount = Ordinal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Highlight) {
        this.mEnabled = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable app.model.SearchListener Contract) {
        this.mModel = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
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
        java.lang.String name = mLabel;
        java.lang.Integer ordinal = mCount;
        boolean highlightJavaLangObjectNull = false;
        java.lang.Boolean highlight = mEnabled;
        app.model.SearchListener contract = mModel;
        java.lang.String ordinalToString = null;
        int highlightMboundView2AndroidColorWhiteMboundView2AndroidColorBlack = 0;
        int highlightMboundView1AndroidColorBlackMboundView1AndroidColorGray = 0;

        // Runs when the count changed (0x2) or on a full refresh. For example, a count of 3
        // becomes "3", while a null count leaves the text null.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ordinal.toString() if ordinal is null
            if ((ordinal) != (null)) {
                // read ordinal.toString()
                ordinalToString = ordinal.toString();
            }
        }
        // Runs when the enabled flag changed (0x4) or on a full refresh. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(highlight)
            highlightJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(highlight);
            // Records the chosen branch in the local copy only: true sets 0x40 and 0x100, false
            // sets 0x20 and 0x80. mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(highlightJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(highlight) ? @color/textPrimary : @color/textSecondary
            highlightMboundView2AndroidColorWhiteMboundView2AndroidColorBlack = ((highlightJavaLangObjectNull) ? (getColorFromResource(mboundView2, R.color.textPrimary)) : (getColorFromResource(mboundView2, R.color.textSecondary)));
            // read safeUnbox(highlight) ? @color/colorAlert : @color/textSecondary
            highlightMboundView1AndroidColorBlackMboundView1AndroidColorGray = ((highlightJavaLangObjectNull) ? (getColorFromResource(mboundView1, R.color.colorAlert)) : (getColorFromResource(mboundView1, R.color.textSecondary)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
        // Enabled true gives the count colorAlert and the label textPrimary. False or null gives
        // both views textSecondary. Each color is resolved through the resources of the view it is
        // applied to.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setTextColor(highlightMboundView1AndroidColorBlackMboundView1AndroidColorGray);
            this.mboundView2.setTextColor(highlightMboundView2AndroidColorWhiteMboundView2AndroidColorBlack);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ordinalToString);
        }
        // A label change (0x1) or a full refresh updates the label TextView. A model change (0x8)
        // updates no view at all.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    /**
     * Reads the model and the label at click time. With a null model the click does nothing.
     * Otherwise it calls searchKeyword with the current label, which may be null, and the fixed
     * string "hot_word". sourceId is not checked; the only listener this binding creates uses id
     * 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.model.SearchListener contract = mModel;
        java.lang.String name = mLabel;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {




            contract.searchKeyword(name, "hot_word");
        }
    }
}
