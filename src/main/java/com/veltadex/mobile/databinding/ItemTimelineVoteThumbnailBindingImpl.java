/*
 * Fills the thumbnail's action text and background, cover image and title from the vote, and opens
 * the vote detail through the contract when the item root is tapped. Each setter stores its value,
 * marks its dirty bit and requests a rebind. executeBindings later snapshots and clears the bits
 * and updates only the views those bits cover. The root click listener is attached once, on the
 * full-invalidation pass, and reads the current vote and contract at click time, so a later
 * setContract takes effect without touching any view.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltadex.mobile.R;

/**
 * Binds a Vote and a VoteActions to the timeline vote thumbnail. Bit 0x1 marks a vote change, 0x2
 * a contract change and 0x4 a full invalidation.
 */
public class ItemTimelineVoteThumbnailBindingImpl extends ItemTimelineVoteThumbnailBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound value take slots 4 to 7; slots 0 to 3 are the root,
        // title, cover and action, which receive values.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.status, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    public ItemTimelineVoteThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, as used in sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTimelineVoteThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.action.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. The listener must exist before
        // the first binding pass attaches it to the root.
        mCallback75 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both the vote-dependent update (mask 0x5) and the listener
                // attachment (mask 0x4).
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
        // 58 selects the vote and 16 the contract; any other id returns false. A value of the
        // wrong type fails its cast with ClassCastException.
        if (58 == variableId) {
            setVote((app.model.Vote) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.VoteActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVote(@Nullable app.model.Vote Vote) {
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setContract(@Nullable app.model.VoteActions Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // The contract bit 0x2 lies outside both masks in executeBindings, so this rebind
            // updates no views; the new contract is read when the item is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during the pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Vote vote = mVote;
        java.lang.String actionString = null;
        boolean voteCanVote = false;
        boolean voteCanVoteNot = false;
        android.graphics.drawable.Drawable actionDrawable = null;
        java.lang.String voteCover = null;
        boolean voteVoteIsVoted = false;

        // Runs for the vote bit 0x1 or the invalidation bit 0x4; a contract-only change skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null vote, canVote and isVoted stay false and the cover stays null. The
                // action then shows vote_timeline_action on bg_vote_thumbnail_action, and
                // coverImage receives null.
                if (vote != null) {
                    // read vote.canVote
                    voteCanVote = vote.getCanVote();
                    // read vote.cover
                    voteCover = vote.getCover();
                    // read vote.isVoted
                    voteVoteIsVoted = vote.isVoted();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(voteVoteIsVoted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: canVote true and isVoted false gives vote_timeline_action text on the
                // positive background; isVoted true switches the text to vote_voted whatever
                // canVote is.
                voteCanVoteNot = !voteCanVote;
                // read vote.isVoted ? @string/vote_voted : @string/vote_timeline_action
                actionString = voteVoteIsVoted ? action.getResources().getString(R.string.vote_voted) : action.getResources().getString(R.string.vote_timeline_action);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (voteCanVoteNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !vote.canVote ? @drawable/bg_vote_thumbnail_action : @drawable/bg_vote_thumbnail_action_positive
                actionDrawable = voteCanVoteNot ? AppCompatResources.getDrawable(action.getContext(), R.drawable.bg_vote_thumbnail_action) : AppCompatResources.getDrawable(action.getContext(), R.drawable.bg_vote_thumbnail_action_positive);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, actionDrawable);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.cover, voteCover);
            // The title receives the whole vote, which may be null.
            app.model.VoteSuffixKt.bindVoteSuffix(this.title, vote);
        }
        // Only a full invalidation attaches the listener. It stays attached afterwards, so later
        // vote changes never touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback75);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so a click uses the latest vote and contract even if
        // no rebind has run yet. sourceId goes unchecked because only one callback, id 1, exists.
        app.model.Vote vote = mVote;
        app.model.VoteActions contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;

        contractJavaLangObjectNull = (contract) != (null);
        // A null contract makes the click do nothing; when a contract is set, toVoteDetail still
        // receives the vote even if it is null.
        if (contractJavaLangObjectNull) {

            contract.toVoteDetail(vote);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
