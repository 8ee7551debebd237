/*
 * Binds a Vote to a thumbnail row: a cover image, an action TextView whose text and background
 * follow the vote state, and a suffix label, with a tap on the row passing the vote to
 * VoteActions.toVoteDetail. setItem sets bit 1, setSecondaryItem bit 2 and invalidateAll bit 4;
 * executeBindings reruns the view updates when bit 1 or 4 is set and attaches the click listener
 * only on bit 4.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.model.Vote;
import app.model.VoteActions;
import app.binding.list.ViewBindings;
import app.model.VoteSuffixKt;
import com.veltadex.mobile.R;

public class VoteItemBinding2 extends ImageActionBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views mapped by id fill slots 4 to 7 and are handed to the superclass without being
        // bound here; slots 1 to 3 hold the views this class binds.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.status, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public VoteItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText, slot 2 iconImage and slot 1 labelThree, matching the tags
        // cleared just below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending item bit is still covered because the item mask 5
            // includes bit 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setItem((Vote) variable);
        }
        else if (16 == variableId) {
            setSecondaryItem((VoteActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryItem(@Nullable VoteActions secondaryItem) {
        this.secondaryItem = secondaryItem;
        synchronized (this) {
            // No mask in executeBindings tests bit 2, so a new secondaryItem changes no view;
            // onClick reads it when the tap happens.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Vote item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Reads both fields at tap time; with no VoteActions set nothing happens, otherwise
     * toVoteDetail receives the current item, which may be null.
     */
    @Override
    public final void onClick(int _internalCallbackNumber, View callbackArg_0) {
        final VoteActions secondaryItem = this.secondaryItem;
        final boolean secondaryItemNotNull = secondaryItem != null;
        final Vote item = this.item;
        if (secondaryItemNotNull) {
            secondaryItem.toVoteDetail(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean voted = false;
        boolean canVote = false;
        String actionText = null;
        Drawable backgroundAction = null;
        String cover = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vote itemItem = this.item;
        // Selected applying property for databinding
        if ((dirtyFlags & 5L) != 0) {
            // Set property for boolean `canVote`
            canVote = itemItem != null? itemItem.canVoteNow() : false;
            // A null item gives false for canVote and voted and a null cover, so the row gets the
            // vote_timeline_action text and the non-positive background.
            cover = itemItem != null? itemItem.getCover() : null;
            voted = itemItem != null? itemItem.isVotedByUser() : false;
        }
        // Read only inside the mask-5 steps below, where canVote has just been computed.
        final boolean canVoteNotCanVote = !canVote;
        // Selected applying property built from Boolean opts
        if ((dirtyFlags & 5L) != 0) {
            dirtyFlags |= voted ? 0b10000L : 0b1000L;
            // Do expression voted ? @string/vote_voted : @string/vote_timeline_action
            actionText = voted ? titleText.getResources().getString(R.string.vote_voted) : titleText.getResources().getString(R.string.vote_timeline_action);
        }
        // Selected applying property for databinding
        if ((dirtyFlags & 5L) != 0) {
            dirtyFlags |= canVoteNotCanVote? 0b1000000L : 0b100000L;
        }
        if ((dirtyFlags & 5L) != 0) {
            // Example: an item that can vote now gives canVoteNotCanVote false and so
            // bg_vote_thumbnail_action_positive; one that cannot gives bg_vote_thumbnail_action.
            // The text follows voted separately, so a voted item that can still vote shows
            // vote_voted on the positive background.
            backgroundAction = f.a_2.b(titleText.getContext(), canVoteNotCanVote ? R.drawable.bg_vote_thumbnail_action : R.drawable.bg_vote_thumbnail_action_positive);
        }

        // Implemented property applying
        if ((dirtyFlags & 5L) != 0) {
            n0.d_2.c(titleText, actionText);
            n0.e_2.a(titleText, backgroundAction);
            ViewBindings
                    .loadImageWithRadius(iconImage, cover);
            // The suffix label gets the item itself, which is null when no vote is set.
            VoteSuffixKt.bindVoteSuffix(labelThree, itemItem);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b100) != 0) {
            // Attached only on a full invalidate; the constructor calls invalidateAll, so the
            // first executeBindings after construction sets the listener.
            rootLayout.setOnClickListener(clickListener);
        }
    }
}
