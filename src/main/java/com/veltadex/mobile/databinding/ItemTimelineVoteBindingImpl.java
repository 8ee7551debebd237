/*
 * Fills a timeline vote row from a Vote: the action button's text, colour and background, the
 * participant, like and comment counts, the remaining days, the refresh group, and the title with
 * its suffix. setVote stores the vote, sets bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears those bits under the lock. Both bits pass the same
 * 0x3 mask, so any pending change rereads the whole vote and rewrites every bound view. A null
 * vote is allowed and produces default values.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemTimelineVoteBindingImpl extends ItemTimelineVoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id only get slots 8 to 25. Slot 0 is the root and slots 1 to 7 are the
        // bound views. mapBindings is asked for 26 slots, so adding an entry here means raising
        // that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.label, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.labelArea, 12);
        sViewsWithIds.put(R.id.refreshIcon, 13);
        sViewsWithIds.put(R.id.refreshText, 14);
        sViewsWithIds.put(R.id.refreshArea, 15);
        sViewsWithIds.put(R.id.labelGroup, 16);
        sViewsWithIds.put(R.id.choiceContainer, 17);
        sViewsWithIds.put(R.id.showAll, 18);
        sViewsWithIds.put(R.id.showAllText, 19);
        sViewsWithIds.put(R.id.showAllIcon, 20);
        sViewsWithIds.put(R.id.actionBarrier, 21);
        sViewsWithIds.put(R.id.likeIcon, 22);
        sViewsWithIds.put(R.id.commentIcon, 23);
        sViewsWithIds.put(R.id.titleRegion, 24);
        sViewsWithIds.put(R.id.wholeRegion, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root's views into 26 slots, then passes the array to the private constructor.
     */
    public ItemTimelineVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the base constructor's parameter order and the slot assigned to
     * that view; for example, refreshGroup is slot 1 and title is slot 2.
     */
    private ItemTimelineVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags of the root and the seven bound views now that each is held in a
        // field.
        this.action.setTag(null);
        this.commentCount.setTag(null);
        this.duration.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantCount.setTag(null);
        this.refreshGroup.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a full pass so the first frame reflects the vote state, even when no vote has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing them. 0x2 still passes the 0x3 mask,
                // so no work is dropped.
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
        // Only id 58 (vote) is accepted. Any other id returns false, and a value that is not a
        // Vote throws ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setVote((app.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVote(@Nullable app.model.Vote Vote) {
        // Bit 0x1 together with 0x2 from invalidateAll forms 0x3, the only mask that
        // executeBindings tests.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setVote during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Vote vote = mVote;
        java.lang.String stringFormatVoteParticipantCountString = null;
        java.lang.String stringFormatDurationString = null;
        int refreshGroupVisibility = 0;
        java.lang.String voteCommentCountString = null;
        java.lang.String stringFormatActionString = null;
        int voteRemainingDays = 0;
        int voteParticipantCount = 0;
        int voteLikeCount = 0;
        int voteCommentCount = 0;
        java.lang.String voteLikeCountString = null;
        android.graphics.drawable.Drawable actionBackground = null;
        app.model.Article.Statistics voteStatistics = null;
        boolean voteCannotVote = false;
        boolean voteIsVoted = false;
        android.content.res.ColorStateList actionTextColor = null;
        int durationVisibility = 0;
        boolean voteHasOtherToParticipate = false;
        boolean voteCanVote = false;
        boolean voteRemainingDaysLessThanZero = false;

        // With a null vote every value keeps its default. canVote false gives the action the
        // textHint colour and the negative background, and isVoted false picks vote_action. The
        // counts show 0, the refresh group is GONE, and daysLeft 0 keeps the duration VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vote != null) {
                    // read vote.statistics
                    voteStatistics = vote.getStatistics();
                    // read vote.canVote
                    voteCanVote = vote.getCanVote();
                    // read vote.isVoted
                    voteIsVoted = vote.isVoted();
                    // read vote.participantCount
                    voteParticipantCount = vote.getParticipantCount();
                    // read vote.hasOtherToParticipate
                    voteHasOtherToParticipate = vote.getHasOtherToParticipate();
                    // read vote.daysLeft()
                    voteRemainingDays = vote.daysLeft();
                }
            // Bits 0x4 to 0x800 only record, on this local copy, which branch each condition took.
            if((dirtyFlags & 0x3L) != 0) {
                if(voteIsVoted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voteHasOtherToParticipate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Statistics may be null even when the vote is not; likes and comments then show 0.
            if (voteStatistics != null) {
                // read vote.statistics.likeCount
                voteLikeCount = voteStatistics.getLikeCount();
                // read vote.statistics.commentCount
                voteCommentCount = voteStatistics.getCommentCount();
            }
                // read !vote.canVote
                voteCannotVote = !voteCanVote;
                // read vote.isVoted ? @string/vote_voted_to_discussion : @string/vote_action
                stringFormatActionString = ((voteIsVoted) ? (action.getResources().getString(R.string.vote_voted_to_discussion)) : (action.getResources().getString(R.string.vote_action)));
                // read @string/vote_participants_timeline
                stringFormatVoteParticipantCountString = participantCount.getResources().getString(R.string.vote_participants_timeline, voteParticipantCount);
                // read (voteHasOtherToParticipate) ? View.VISIBLE : View.GONE
                refreshGroupVisibility = ((voteHasOtherToParticipate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/vote_duration_timeline
                stringFormatDurationString = duration.getResources().getString(R.string.vote_duration_timeline, voteRemainingDays);
                // read (vote.daysLeft() < 0)
                voteRemainingDaysLessThanZero = (voteRemainingDays < 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(voteCannotVote) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A negative daysLeft such as -1 hides the duration. A value of 0 or more shows it,
            // formatted into vote_duration_timeline.
            if((dirtyFlags & 0x3L) != 0) {
                if(voteRemainingDaysLessThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // String.valueOf prints the raw number, so 1200 likes shows as 1200, with no
                // grouping or abbreviation.
                voteLikeCountString = java.lang.String.valueOf(voteLikeCount);
                voteCommentCountString = java.lang.String.valueOf(voteCommentCount);
                // read (!vote.canVote) ? @color/textHint : @color/selector_text_button_positive
                actionTextColor = androidx.appcompat.content.res.AppCompatResources.getColorStateList(action.getContext(), voteCannotVote ? R.color.textHint : R.color.selector_text_button_positive);
                // read (!vote.canVote) ? @drawable/selector_dialog_button_negative : @drawable/selector_dialog_button_positive
                actionBackground = ((voteCannotVote) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_negative)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_positive)));
                // read (vote.daysLeft() < 0) ? View.GONE : View.VISIBLE
                durationVisibility = ((voteRemainingDaysLessThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every text, colour, background and visibility is written together whenever either dirty
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.action.setTextColor(actionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, stringFormatActionString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, actionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, voteCommentCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, stringFormatDurationString);
            this.duration.setVisibility(durationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, voteLikeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantCount, stringFormatVoteParticipantCountString);
            this.refreshGroup.setVisibility(refreshGroupVisibility);
        }
        // Passes the raw vote, which may be null, to bindVoteSuffix, which sets up the title.
        if ((dirtyFlags & 0x3L) != 0) {

            app.model.VoteSuffixKt.bindVoteSuffix(this.title, vote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
