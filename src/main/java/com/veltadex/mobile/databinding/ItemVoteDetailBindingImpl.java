/*
 * Fills the vote detail item views from one Vote. setVote stores the object and sets a dirty bit,
 * requestRebind schedules executeBindings, and executeBindings reads the vote once and writes
 * text, images, backgrounds and visibilities onto the views. mDirtyFlags is the state shared
 * between these steps, guarded by synchronizing on this: bit 0x1 means the vote changed and bit
 * 0x2 means invalidateAll asked for a full refresh, and either bit triggers the same full update.
 * The constructor must run mapBindings first so the view fields exist before invalidateAll queues
 * the first pass.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Holds a single variable, the Vote, and registers no observable fields, so only setVote or
 * invalidateAll cause a rebind.
 */
public class ItemVoteDetailBindingImpl extends ItemVoteDetailBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array; they take slots 12 to 16, after the twelve expression-bound views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageMask, 12);
        sViewsWithIds.put(R.id.showAll, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.choiceContainer, 15);
        sViewsWithIds.put(R.id.descriptionImageContainer, 16);
    }
    /**
     * Root layout at slot 0, kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 17 slots, one per located
        // view, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The order of casts must match the superclass constructor's parameter order; a mismatch puts
     * the wrong view in a field or throws ClassCastException.
     */
    private ItemVoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, so the view no
        // longer carries it.
        this.action.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantCount.setTag(null);
        this.relativeArticle.setTag(null);
        this.title.setTag(null);
        this.user1.setTag(null);
        this.user2.setTag(null);
        this.user3.setTag(null);
        this.viewAll.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Queues the first full pass so every view is filled even before a vote is set; the
        // all-ones initial value of mDirtyFlags is overwritten here with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because both
                // bits lead to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from a setVote or invalidateAll until executeBindings clears the field.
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
        // Only one variable id is recognized; any other id leaves the binding untouched and
        // returns false so the caller can tell it was ignored.
        if (58 == variableId) {
            setVote((app.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVote(@Nullable app.model.Vote Vote) {
        // The vote is stored before the dirty bit is set, so the pass triggered by that bit reads
        // the new value; null is accepted and bound as defaults.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setVote arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same object.
        app.model.Vote vote = mVote;
        java.lang.String voteDescription = null;
        java.lang.String voteDurationText = null;
        java.lang.String cover = null;
        java.lang.String voteParticipantsText = null;
        java.lang.String user2 = null;
        java.lang.String actionText = null;
        android.graphics.drawable.Drawable actionBackground = null;
        java.lang.String voteRelativeArticleText = null;
        java.lang.String user1 = null;
        java.lang.String user3 = null;
        int durationVisibility = 0;
        java.lang.String viewAllText = null;
        java.util.List<java.lang.String> userAvatars = null;
        int viewAllVisibility = 0;
        int relativeArticleVisibility = 0;
        java.lang.String voteRelativeArticleTitle = null;

        // Either bit recomputes every value; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
                    boolean voteCanVote = false;
                    boolean voteIsVoted = false;
                    int voteParticipantCount = 0;
                    int voteTotalCount = 0;
                    app.model.Article voteRelativeArticle = null;
                    int voteRemainingDays = 0;

                    // With a null vote every local keeps its default: not voted, cannot vote, zero
                    // counts, zero days left and null strings and article.
                    if (vote != null) {
                        // read vote.participantAvatars
                        userAvatars = vote.getParticipantAvatars();
                        // read vote.canVote
                        voteCanVote = vote.getCanVote();
                        // read vote.isVoted
                        voteIsVoted = vote.isVoted();
                        // read vote.participantCount
                        voteParticipantCount = vote.getParticipantCount();
                        // read vote.totalCount
                        voteTotalCount = vote.getTotalCount();
                        // read vote.cover
                        cover = vote.getCover();
                        // read vote.relativeArticle
                        voteRelativeArticle = vote.getRelativeArticle();
                        // read vote.description
                        voteDescription = vote.getDescription();
                        // read vote.daysLeft()
                        voteRemainingDays = vote.daysLeft();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // isVoted switches the action label to the voted string and shows the view-all
                    // row; when false the label is the action string and the row is GONE.
                    if(voteIsVoted) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // getFromList returns null for an index past the end, so a list of two avatars
                    // fills user1 and user2 and leaves user3 null; a null list leaves all three
                    // null.
                    if(userAvatars != null) {
                        // read vote.participantAvatars[1]
                        user2 = getFromList(userAvatars, 1);
                        // read vote.participantAvatars[2]
                        user3 = getFromList(userAvatars, 2);
                        // read vote.participantAvatars[0]
                        user1 = getFromList(userAvatars, 0);
                    }


                    // read !(vote.canVote)
                    boolean voteCanVoteInverse = !voteCanVote;
                    // read vote.isVoted ? @string/vote_voted : @string/vote_action
                    actionText = ((voteIsVoted) ? (action.getResources().getString(R.string.vote_voted)) : (action.getResources().getString(R.string.vote_action)));
                    // read vote.isVoted ? View.VISIBLE : View.GONE
                    viewAllVisibility = ((voteIsVoted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @string/vote_participants
                    voteParticipantsText = participantCount.getResources().getString(R.string.vote_participants, voteParticipantCount);
                    // read @string/vote_view_all
                    viewAllText = viewAll.getResources().getString(R.string.vote_view_all, voteTotalCount);
                    // read vote.relativeArticle != null
                    boolean voteHasRelativeArticle = (voteRelativeArticle) != (null);
                    // read vote.daysLeft() < 0
                    boolean voteExpired = (voteRemainingDays) < (0);
                    // read @string/vote_duration
                    voteDurationText = duration.getResources().getString(R.string.vote_duration, voteRemainingDays);
                if((dirtyFlags & 0x3L) != 0) {
                    // A vote that cannot be cast gets the negative button selector and one that
                    // can gets the positive selector; the label is chosen by isVoted, not canVote.
                    if(voteCanVoteInverse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The related-article row is VISIBLE only when the vote has an article,
                    // otherwise GONE.
                    if(voteHasRelativeArticle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Only a negative day count counts as expired: daysLeft of -1 hides the
                    // duration with INVISIBLE, keeping its space, while 0 still shows it and
                    // formats 0 into the duration string.
                    if(voteExpired) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // The title is read only when an article exists, so the related-article string
                    // is formatted with a null title otherwise.
                    if(voteRelativeArticle != null) {
                        // read vote.relativeArticle.title
                        voteRelativeArticleTitle = voteRelativeArticle.getTitle();
                    }

                // read !(vote.canVote) ? @drawable/selector_dialog_button_negative : @drawable/selector_dialog_button_positive
                actionBackground = ((voteCanVoteInverse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_negative)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_positive)));
                // read vote.relativeArticle != null ? View.VISIBLE : View.GONE
                relativeArticleVisibility = ((voteHasRelativeArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vote.daysLeft() < 0 ? View.INVISIBLE : View.VISIBLE
                durationVisibility = ((voteExpired) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read @string/vote_relative_article
                voteRelativeArticleText = relativeArticle.getResources().getString(R.string.vote_relative_article, voteRelativeArticleTitle);
        }
        // Every view is written under one condition, so each rebind refreshes all views together,
        // each receiving a possibly null value from a null vote.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, actionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, voteDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, voteDurationText);
            this.duration.setVisibility(durationVisibility);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.loadImage(this.image, cover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantCount, voteParticipantsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeArticle, voteRelativeArticleText);
            this.relativeArticle.setVisibility(relativeArticleVisibility);
            // The title adapter receives the whole Vote, including null, rather than a single
            // string.
            app.model.VoteSuffixKt.bindVoteSuffix(this.title, vote);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user1, user1);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user2, user2);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user3, user3);
            // The view-all text formats totalCount while the participant text formats
            // participantCount, so the two numbers can differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAll, viewAllText);
            this.viewAll.setVisibility(viewAllVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
