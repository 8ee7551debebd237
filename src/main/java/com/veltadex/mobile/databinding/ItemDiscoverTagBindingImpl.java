/*
 * Shows an ArticleTag on a card: its image, its name, and a status line formatted from its count,
 * while forwarding card clicks to a TagClickListener. setTag sets dirty bit 0x1, setContract sets
 * 0x2, and invalidateAll sets 0x4. executeBindings refreshes the image and texts when the tag bit
 * or the full bit is set, but attaches the click listener only on a full refresh. At click time,
 * _internalCallbackOnClick reads mTag and mContract fresh, so changing the contract needs no view
 * update.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import com.veltadex.mobile.util.StringUtilKt;

public class ItemDiscoverTagBindingImpl extends ItemDiscoverTagBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemDiscoverTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root frame (0), the card (1), the image (2), the title (3) and
        // the status (4), all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value is accepted for both ids; a value of the wrong type throws
        // ClassCastException at the cast.
        if (58 == variableId) {
            setTag((app.model.ArticleTag) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.TagClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTag(@Nullable app.model.ArticleTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setContract(@Nullable app.model.TagClickListener Contract) {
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ArticleTag tag = mTag;
        app.model.TagClickListener contract = mContract;
        java.lang.String tagCountString = null;
        java.lang.String tagImage = null;
        java.lang.String tagStatus = null;
        java.lang.String tagName = null;

        // 0x5 is the tag bit or the full bit, so a contract change alone (0x2) leaves the views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                int tagCount = 0;

                // A null tag leaves the image and name null and the count at 0, so the status line
                // still shows the folded form of zero.
                if (tag != null) {
                    // read tag.image
                    tagImage = tag.getImage();
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.count
                    tagCount = tag.getCount();
                }


                // read StringUtilKt.foldNumberString(tag.count)
                tagCountString = StringUtilKt.foldNumberString(tagCount);
                // read @string/discover_tag_status(StringUtilKt.foldNumberString(tag.count))
                tagStatus = status.getResources().getString(R.string.discover_tag_status, tagCountString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, tagImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, tagStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tagName);
        }
        // The listener only needs to be attached once because mCallback5 never changes, and it
        // looks up the current contract when each click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tag
        app.model.ArticleTag tag = mTag;
        // contract
        app.model.TagClickListener contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // When contract is null the click does nothing; tag is passed on as it is, even when it is
        // null.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {


            contract.onTagClick(tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
