/*
 * Binds one tag search result row. It writes the tag's article count into the status text and
 * sends a click on the row's ConstraintLayout to SearchContract.toResultDetail with the current
 * tag. Each setter records its value, sets a dirty bit and requests a rebind; executeBindings
 * takes and clears the bits under the object lock and updates only the views whose mask matches.
 * The tag is bit 0x1, the contract bit 0x2 and a full invalidate bit 0x4.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemSearchTagResultBindingImpl extends ItemSearchTagResultBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon and title are looked up by id into slots 2 and 3; slots 0 and 1 hold the root and the
     * status view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ItemSearchTagResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchTagResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by layout tag (the root and status) have their tags cleared.
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // mCallback64 now wraps this object with callback id 1; bit 0x4 makes the first pass set
        // the status text and attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since both the 0x5 and 0x4 masks in executeBindings
                // include it.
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
        // Unknown ids return false and leave both variables unchanged.
        if (47 == variableId) {
            setTag((app.model.SearchTagResultViewItem) variable);
        }
        else if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.search.SearchContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable app.model.SearchTagResultViewItem Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setContract(@Nullable com.veltadex.mobile.ui.search.SearchContract Contract) {
        // Bit 0x2 lies outside both masks, so a new contract repaints nothing and only takes
        // effect at the next click.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        app.model.SearchTagResultViewItem tag = mTag;
        com.veltadex.mobile.ui.search.SearchContract contract = mContract;
        app.model.ArticleTag tagTag = null;
        int count = 0;
        java.lang.String statusCountTag = null;

        // Mask 0x5 reacts to a new tag (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (tag != null) {
                    // read tag.tag
                    tagTag = tag.getTag();
                }
                // A null tag or tag.tag leaves count at 0, so the status shows the count string
                // formatted with 0; for example, after setTag alone the snapshot is 0x1, 0x1 & 0x5
                // is nonzero so the text updates, and 0x1 & 0x4 is 0 so the listener is not
                // reattached.
                if (tagTag != null) {
                    // read tag.tag.count
                    count = tagTag.getCount();
                }


                // read status.getResources().getString(R.string.article_list_count_tag, count)
                statusCountTag = status.getResources().getString(R.string.article_list_count_tag, count);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusCountTag);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.model.SearchTagResultViewItem tag = mTag;
        com.veltadex.mobile.ui.search.SearchContract contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        contractJavaLangObjectNull = (contract) != (null);
        // With no contract the click is dropped; tag may be null and is passed as it is.
        if (contractJavaLangObjectNull) {




            contract.toResultDetail(tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): contract
        flag 2 (0x4L): null
    flag mapping end*/
}
