/*
 * Binds one search result row for a source. It fills an avatar image and a count line from a
 * SearchSourceResultViewItem, and sends a click on the row's ConstraintLayout to
 * SearchAdapterContract.toResultDetail. Each setter stores its variable, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views tied to them. Bit 0x4, set by invalidateAll, is the only bit that
 * installs the click listener; the contract bit 0x1 updates no view, because the click handler
 * reads mContract when the click happens.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemSearchSourceResultBindingImpl extends ItemSearchSourceResultBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views found by id into slots 3 and 4 of the bindings array; the constructor
     * casts slots 0 to 2 as the root, avatar and status views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ItemSearchSourceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4; the private constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchSourceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views located by layout tag (avatar, root and status); icon
        // and title were located by id and keep theirs.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // By now mCallback45 wraps this object with callback id 1; marking bit 0x4 makes the first
        // executeBindings fill every view and attach that listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because each view update in
                // executeBindings tests a mask that contains it (0x6 or 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout ignored the
        // variable.
        if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.search.SearchAdapterContract) variable);
        }
        else if (46 == variableId) {
            setSource((com.veltadex.mobile.ui.model.SearchSourceResultViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.veltadex.mobile.ui.search.SearchAdapterContract Contract) {
        // Bit 0x1 is never tested in executeBindings, so a new contract changes no view and is
        // only used at the next click.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable com.veltadex.mobile.ui.model.SearchSourceResultViewItem Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the avatar and count text refresh on the next
            // pass, but the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
            // Snapshot and clear under the lock so that a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.search.SearchAdapterContract contract = mContract;
        com.veltadex.mobile.ui.model.SearchSourceResultViewItem source = mSource;
        java.lang.String sourceAvatar = null;
        com.veltadex.mobile.ui.model.Source sourceSource = null;
        int sourceCount = 0;
        java.lang.String statusSourceCount = null;

        // Mask 0x6 fires on a new source (0x2) or a full invalidate (0x4); for example, after
        // setContract alone the snapshot is 0x1, 0x1 & 0x6 is 0, and no view changes.
        if ((dirtyFlags & 0x6L) != 0) {
                if (source != null) {
                    // read source.source
                    sourceSource = source.getSource();
                }
                // A null source or null source.source leaves the avatar null and the count 0, so
                // the status still shows the count string formatted with 0 rather than staying
                // blank.
                if (sourceSource != null) {
                    // read source.source.avatar
                    sourceAvatar = sourceSource.getAvatar();
                    // read source.source.count
                    sourceCount = sourceSource.getCount();
                }


                // read status.getResources().getString(R.string.article_list_count_source, source.source.count)
                statusSourceCount = status.getResources().getString(R.string.article_list_count_source, sourceCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, sourceAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusSourceCount);
        }
        // Only invalidateAll sets 0x4, so the listener goes on after construction or a later full
        // invalidate, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback45);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltadex.mobile.ui.search.SearchAdapterContract contract = mContract;
        com.veltadex.mobile.ui.model.SearchSourceResultViewItem source = mSource;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // Without a contract the click does nothing; source is passed as it is, even when null.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {




            contract.toResultDetail(source);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): source
        flag 2 (0x4L): null
    flag mapping end*/
}
