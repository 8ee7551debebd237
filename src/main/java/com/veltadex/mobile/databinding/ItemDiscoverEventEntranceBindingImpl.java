/*
 * Binds five values onto the views of an event entrance item: a background resource id, a title
 * string id, a content string id, an icon drawable id and a reverseSpace flag. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then updates only the views
 * whose bits are set. Bit 0x20 is the full-refresh bit set by invalidateAll, and every view check
 * also tests it, so one invalidate refreshes every view.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDiscoverEventEntranceBindingImpl extends ItemDiscoverEventEntranceBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemDiscoverEventEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with slot 0 as the root; sIncludes and sViewsWithIds
        // are null, so views are located by their layout tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverEventEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[2]
            );
        // The tags served only to locate the views during mapping, so they are cleared once each
        // view is held in a field.
        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.leftSpace.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.name.setTag(null);
        this.rightSpace.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass pushes all current values into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit that no setter uses; each mask in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30) includes it, so this single value refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same numbers that the setters pass to notifyPropertyChanged,
        // and an unknown id returns false. The casts unbox, so a null passed for any of these int
        // or boolean ids throws NullPointerException.
        if (8 == variableId) {
            setBgId((int) variable);
        }
        else if (52 == variableId) {
            setReverseSpace((boolean) variable);
        }
        else if (64 == variableId) {
            setTitleId((int) variable);
        }
        else if (30 == variableId) {
            setIconId((int) variable);
        }
        else if (13 == variableId) {
            setContentId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgId(int BgId) {
        this.mBgId = BgId;
        synchronized(this) {
            // Bit 0x1 marks bgId; reverseSpace, titleId, iconId and contentId use 0x2, 0x4, 0x8
            // and 0x10, in that order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setReverseSpace(boolean ReverseSpace) {
        this.mReverseSpace = ReverseSpace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setTitleId(int TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setIconId(int IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setContentId(int ContentId) {
        this.mContentId = ContentId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a setter that runs during
            // this pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bgId = mBgId;
        boolean reverseSpace = mReverseSpace;
        int titleId = mTitleId;
        int iconId = mIconId;
        int contentId = mContentId;
        int reverseSpaceViewGONEViewVISIBLE = 0;
        int reverseSpaceViewVISIBLEViewGONE = 0;
        // The visibilities are worked out only when reverseSpace or the full-refresh bit is set.
        // For example, with reverseSpace true, leftSpace gets GONE and rightSpace gets VISIBLE,
        // and false gives the reverse.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (reverseSpace) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read reverseSpace ? View.GONE : View.VISIBLE
            reverseSpaceViewGONEViewVISIBLE = ((reverseSpace) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read reverseSpace ? View.VISIBLE : View.GONE
            reverseSpaceViewVISIBLEViewGONE = ((reverseSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x21 is the bgId bit plus the full-refresh bit.
        if ((dirtyFlags & 0x21L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setResourceWithOutline(this.background, bgId);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // contentId goes to setText(int), which looks it up as a string resource; an id with
            // no matching resource throws Resources.NotFoundException.
            this.description.setText(contentId);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.icon.setImageResource(iconId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The two spaces always take opposite visibilities, so exactly one of them shows.
            this.leftSpace.setVisibility(reverseSpaceViewGONEViewVISIBLE);
            this.rightSpace.setVisibility(reverseSpaceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.name.setText(titleId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
