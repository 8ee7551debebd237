/*
 * Binds one vote to the timeline vote header layout, which shows a cover image, title, duration,
 * participant count, like and comment counts and an action button. The constructor maps the
 * inflated layout into a 17-slot array, keeps the bound views and schedules a first pass through
 * invalidateAll. setVote or setVariable stores the vote, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. Bit 0x2 marks a full invalidation. executeBindings later takes and clears the flags
 * under the object lock, derives every text, color, drawable and visibility from the vote, and
 * pushes them onto the views. Every bound view depends on the single vote, so either bit triggers
 * the whole update.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltadex.mobile.R;

/**
 * Has one bindable variable, the vote, and no observable fields, so views change only after
 * setVote, setVariable or invalidateAll request a rebind.
 */
public class ItemTimelineVoteHeaderImageBindingImpl extends ItemTimelineVoteHeaderImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get the fixed slots 8 to 16 in the bindings
        // array; slots 0 to 7 hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choiceContainer, 8);
        sViewsWithIds.put(R.id.showAll, 9);
        sViewsWithIds.put(R.id.showAllText, 10);
        sViewsWithIds.put(R.id.showAllIcon, 11);
        sViewsWithIds.put(R.id.actionBarrier, 12);
        sViewsWithIds.put(R.id.likeIcon, 13);
        sViewsWithIds.put(R.id.commentIcon, 14);
        sViewsWithIds.put(R.id.titleRegion, 15);
        sViewsWithIds.put(R.id.wholeRegion, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTimelineVoteHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must cover the highest index, 16, used in sViewsWithIds and in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTimelineVoteHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the lookup tags that mapBindings used to find the bound views and the root;
        // setRootTag then links the root view back to this binding.
        this.action.setTag(null);
        this.commentCount.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: 0x2 alone is enough because it
                // lies inside the 0x3 mask that drives every update. On the constructor's call it
                // overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only id this binding accepts, for the vote; any other id returns false so the
        // caller knows the variable is not used here. A non-Vote object passed with id 58 fails
        // the cast with ClassCastException.
        if (58 == variableId) {
            setVote((com.veltadex.mobile.ui.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVote(@Nullable com.veltadex.mobile.ui.model.Vote Vote) {
        // The dirty bit is set under the lock. executeBindings reads and clears the flags in one
        // locked step, so it sees this change either in the current pass or in the rebind
        // requested below.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first; the views themselves update only when
        // executeBindings runs.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setVote arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voteCover = null;
        com.veltadex.mobile.ui.model.Vote vote = mVote;
        boolean voteCanVote = false;
        boolean voteCanVoteNot = false;
        java.lang.String actionString = null;
        java.lang.String durationString = null;
        boolean voteIsVoted = false;
        android.content.res.ColorStateList actionColor = null;
        boolean durationIsExpired = false;
        com.veltadex.mobile.ui.model.Article.Statistics voteStatistics = null;
        android.graphics.drawable.Drawable actionDrawable = null;
        java.lang.String participantsString = null;
        int voteStatisticsCommentCount = 0;
        int voteStatisticsLikeCount = 0;
        java.lang.String likeCountString = null;
        java.lang.String commentCountString = null;
        int durationVisibility = 0;
        int voteRemainingDays = 0;
        int voteParticipantCount = 0;

        // Every derived value depends on the vote, so either the vote bit 0x1 or the invalidation
        // bit 0x2 recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vote the defaults stay: no cover, zero counts, canVote false and
                // remainingDays 0. That gives the textHint color with the negative selector, the
                // vote_action text, and a visible duration formatted with 0.
                if (vote != null) {
                    // read vote.cover
                    voteCover = vote.getCover();
                    // read vote.statistics
                    voteStatistics = vote.getStatistics();
                    // read vote.canVote
                    voteCanVote = vote.getCanVote();
                    // read vote.isVoted
                    voteIsVoted = vote.isVoted();
                    // read vote.remainingDays
                    voteRemainingDays = vote.remainingDays();
                    // read vote.participantCount
                    voteParticipantCount = vote.getParticipantCount();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(voteIsVoted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A vote without statistics shows both counts as "0" through the String.valueOf
                // calls below.
                if (voteStatistics != null) {
                    // read vote.statistics.likeCount
                    voteStatisticsLikeCount = voteStatistics.getLikeCount();
                    // read vote.statistics.commentCount
                    voteStatisticsCommentCount = voteStatistics.getCommentCount();
                }

                voteCanVoteNot = !voteCanVote;
                // read vote.isVoted ? R.string.vote_voted_to_discussion : R.string.vote_action
                actionString = voteIsVoted ? action.getResources().getString(R.string.vote_voted_to_discussion) : action.getResources().getString(R.string.vote_action);
                // The day count is formatted into the string even when it is negative; the expired
                // case is handled by hiding the view rather than by changing the text.
                durationString = duration.getResources().getString(R.string.vote_duration_timeline, voteRemainingDays);
                // read vote.remainingDays < 0
                durationIsExpired = (voteRemainingDays) < (0);
                participantsString = participantCount.getResources().getString(R.string.vote_participants_timeline, voteParticipantCount);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (voteCanVoteNot) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (durationIsExpired) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                likeCountString = java.lang.String.valueOf(voteStatisticsLikeCount);
                commentCountString = java.lang.String.valueOf(voteStatisticsCommentCount);
                // read !vote.canVote ? @color/textHint : @color/selector_text_button_positive
                actionColor = voteCanVoteNot ? AppCompatResources.getColorStateList(action.getContext(), R.color.textHint) : AppCompatResources.getColorStateList(action.getContext(), R.color.selector_text_button_positive);
                // read !vote.canVote ? @drawable/selector_dialog_button_negative : @drawable/selector_dialog_button_positive
                actionDrawable = voteCanVoteNot ? AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_negative) : AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_positive);
                // read durationIsExpired ? View.GONE : View.VISIBLE
                durationVisibility = durationIsExpired ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All values are pushed in one block, including nulls for a null vote; loadImage receives
        // the raw cover string and voteTitle the vote itself, either of which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text color and background both follow canVote. A vote that cannot be voted on gets
            // the textHint color with the negative dialog selector; otherwise it gets the positive
            // text selector with the positive background.
            this.action.setTextColor(actionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, actionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationString);
            this.duration.setVisibility(durationVisibility);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.loadImage(this.image, voteCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantCount, participantsString);
            com.veltadex.mobile.ui.model.VoteKt.voteTitle(this.title, vote);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
