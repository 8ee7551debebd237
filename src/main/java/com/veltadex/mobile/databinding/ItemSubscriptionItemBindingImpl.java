package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubscriptionItemBindingImpl extends ItemSubscriptionItemBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemSubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views (root, image, status, name) are found through their binding tags; none
        // needs an id-only slot, hence 4 slots and a null sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the image, 2 the status, 3 the name. This must match the layout's
        // numbering.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidate: it rebinds the source views and sets the click
                // listeners.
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
        // These ids must match those passed to notifyPropertyChanged in the setters. Any other id
        // returns false.
        if (33 == variableId) {
            setItem((app.model.SubscriptionItem) variable);
        }
        else if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.subscription.SubscriptionAdapterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.model.SubscriptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, which drives the avatar and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setContract(@Nullable com.veltadex.mobile.ui.subscription.SubscriptionAdapterContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x2 marks the contract. No view reads it and clicks read it when they fire, so
            // this bit alone redraws nothing.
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
        app.model.SubscriptionItem item = mItem;
        com.veltadex.mobile.ui.subscription.SubscriptionAdapterContract contract = mContract;

        java.lang.String itemSourceName = null;
        java.lang.String itemSourceAvatar = null;
        app.model.Source itemSource = null;

        // Runs for an item change or a full invalidate (mask 0x5). A null item or source leaves
        // the name and avatar null, which clears the values shown before.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.source
                itemSource = item.getSource();
            }


            if (itemSource != null) {
                // read item.source.name
                itemSourceName = itemSource.getName();
                // read item.source.avatar
                itemSourceAvatar = itemSource.getAvatar();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.image, itemSourceAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSourceName);
        }
        // Listeners are set only on a full invalidate, because the callbacks read the current item
        // and contract when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            this.status.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.model.SubscriptionItem item = mItem;
        // contract
        com.veltadex.mobile.ui.subscription.SubscriptionAdapterContract contract = mContract;


        // Both actions pass the item as it is at click time, even if null; only a missing contract
        // skips them.
        if (sourceId == 2) {
            if (contract != null) {
                // contract.unsubscribeItem(item)
                contract.unsubscribeItem(item);
            }
        }
        else if (sourceId == 1) {
            if (contract != null) {
                // contract.toSubscriptionDetail(item)
                contract.toSubscriptionDetail(item);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
