/*
 * Keeps the debate timeline item's views in step with one Vote. setVote or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the vote once, derives texts, colours, drawables, image URLs and
 * visibilities, and writes them all to the views. The constructors first resolve the layout's
 * views into a 29-slot array through mapBindings and sViewsWithIds, then pass them to the parent
 * in its field order. A null vote is bound too and falls back to zero counts, the not-voted text,
 * the cannot-vote styling and a hidden image container. No fields of the vote are observed, so
 * changes inside a Vote that is already set reach the views only after setVote or invalidateAll
 * runs again.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.Article;
import app.model.Choice;
import app.model.Vote;

import java.util.List;

public class ItemTimelineVoteDebateBindingImpl extends ItemTimelineVoteDebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10–28 of the bindings array, for views that executeBindings
        // never writes to. Slots 0–9 hold the root and the nine views that do receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.label, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.labelArea, 14);
        sViewsWithIds.put(R.id.refreshIcon, 15);
        sViewsWithIds.put(R.id.refreshText, 16);
        sViewsWithIds.put(R.id.refreshArea, 17);
        sViewsWithIds.put(R.id.labelGroup, 18);
        sViewsWithIds.put(R.id.choiceArea, 19);
        sViewsWithIds.put(R.id.leftBackground, 20);
        sViewsWithIds.put(R.id.leftText, 21);
        sViewsWithIds.put(R.id.leftPercent, 22);
        sViewsWithIds.put(R.id.rightBackground, 23);
        sViewsWithIds.put(R.id.rightText, 24);
        sViewsWithIds.put(R.id.rightPercent, 25);
        sViewsWithIds.put(R.id.commentIcon, 26);
        sViewsWithIds.put(R.id.titleRegion, 27);
        sViewsWithIds.put(R.id.wholeRegion, 28);
    }

    public ItemTimelineVoteDebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total slot count, one more than the highest slot, 28; a view added to the
        // layout needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemTimelineVoteDebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The casts
        // follow the parent constructor's parameter order, not slot order; for example, action
        // comes from slot 6 and choiceArea from slot 19.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Resets to null the tag of each view in slots 0–9 once the views are resolved; the views
        // found through sViewsWithIds keep their tags.
        this.action.setTag(null);
        this.commentCount.setTag(null);
        this.debateLeftImage.setTag(null);
        this.debateRightImage.setTag(null);
        this.duration.setTag(null);
        this.imageContainer.setTag(null);
        this.participantCount.setTag(null);
        this.refreshGroup.setTag(null);
        this.rootView.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view so that later binding lookups for that view
        // return this instance.
        setRootTag(root);
        // Schedules the first full pass. Until setVote is called, that pass binds a null vote and
        // shows the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which overwrites the initial all-ones
                // value. 0x2 is the invalidate-all bit, and the 0x3 test in executeBindings treats
                // it like a vote change, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen. Any
        // nonzero value counts as pending.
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
        // 58 is the id used here for the vote variable, the same id setVote passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false,
        // which signals that the variable was not accepted.
        if (58 == variableId) {
            // The cast throws ClassCastException if variable is not an app.model.Vote; null passes
            // through and clears the vote.
            setVote((app.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVote(@Nullable app.model.Vote Vote) {
        // Stores the reference before marking the binding dirty, so the pending pass reads this
        // vote. There is no equality check, so passing the same object twice still triggers a full
        // rebind.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change listeners registered on this binding, using the vote id,
        // before the rebind is requested.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields, so nothing inside a
        // Vote triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A setVote that arrives during
            // this pass therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voteDebateParticipantCountText = null;
        int voteDebateRefreshGroupVisibility = 0;
        java.lang.String voteDebateDurationText = null;
        int voteDebateDurationVisibility = 0;
        android.content.res.ColorStateList ActionButtonCurrTxtColorRes = null;
        java.lang.String ActionButtonCurrTxt = null;
        android.graphics.drawable.Drawable ActionButtonCurrBgDrawable = null;
        java.lang.String statisticsGetCommentCountJavaLangString = null;
        java.lang.String voteDebateLeftImageUrl = null;
        java.lang.String voteDebateRightImageUrl = null;
        int voteDebateImageContainerVisibility = 0;
        // Reads mVote once so the whole pass uses one vote, even if setVote runs at the same time.
        Vote voteInternal = mVote;

        // Bit 0x1 (vote set) or bit 0x2 (invalidate all) recomputes every value. With neither bit
        // set, the locals keep their defaults and the write block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            Article.Statistics voteInternalGetStatistics = null;
            boolean voteCanVote = false;
            boolean voteVoted = false;
            int voteParticipantCount = 0;
            boolean voteHasOtherToParticipate = false;
            List<Choice> voteChoices = null;
            int voteRemainingDays = 0;
            int statisticsGetCommentCount = 0;
            Choice voteLeftImageObject = null;
            Choice voteRightImageObject = null;

                // A null vote keeps the defaults: no statistics, canVote false, voted false, zero
                // counts and days, and no choices.
                if (voteInternal != null) {
                    // read vote.statistics
                    voteInternalGetStatistics = voteInternal.getStatistics();
                    // read vote.canVote
                    voteCanVote = voteInternal.getCanVote();
                    // read vote.voted
                    voteVoted = voteInternal.isVoted();
                    // read vote.participantCount
                    voteParticipantCount = voteInternal.getParticipantCount();
                    // read vote.hasOtherToParticipate
                    voteHasOtherToParticipate = voteInternal.getHasOtherToParticipate();
                    // read vote.choices
                    voteChoices = voteInternal.getChoices();
                    // read vote.remainingDays()
                    voteRemainingDays = voteInternal.daysLeft();
                }
                // This and the later branch bits are set only on the local copy and are never
                // written back to mDirtyFlags.
                dirtyFlags |= voteVoted ? 0x20L : 0x10L;
                dirtyFlags |= voteHasOtherToParticipate ? 0x2000L : 0x1000L;

                // Without statistics the count stays 0, so commentCount shows "0"; for 12 comments
                // the concatenation gives "12".
                if (voteInternalGetStatistics != null) {
                    // read vote.statistics.commentCount
                    statisticsGetCommentCount = voteInternalGetStatistics.getCommentCount();
                }
                // read vote.statistics.commentCount + ""
                statisticsGetCommentCountJavaLangString = (statisticsGetCommentCount) + ("");
                // read !vote.canVote
                boolean voteCannotVote = !voteCanVote;
                // read vote.voted ? RCstring.vote_voted : RCstring.vote_action
                ActionButtonCurrTxt = action.getResources().getString(voteVoted ? R.string.vote_voted : R.string.vote_action);
                // read RCstring.vote_participants_timeline
                voteDebateParticipantCountText = participantCount.getResources().getString(R.string.vote_participants_timeline, voteParticipantCount);
                // read vote.hasOtherToParticipate ? View.VISIBLE : View.GONE
                voteDebateRefreshGroupVisibility = ((voteHasOtherToParticipate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read RCstring.vote_duration_timeline
                voteDebateDurationText = duration.getResources().getString(R.string.vote_duration_timeline, voteRemainingDays);
                // read vote.remainingDays() < 0
                boolean voteRemainingDaysLessThan0 = voteRemainingDays < 0;
            // Negating canVote means that a null vote, or one that cannot be voted on, gets the
            // textHint colour and the negative background. The action text depends on voted
            // instead, so a voted vote that still allows voting shows the voted text with positive
            // styling.
            if(voteCannotVote) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
            }
                // Duration is hidden only when the remaining days are negative. For example, -1
                // hides it, while 0, the value for a null vote, keeps it visible and formats 0
                // into the text.
                dirtyFlags |= voteRemainingDaysLessThan0 ? 0x80L : 0x40L;

            // getFromList returns null for an index past the end of the list. A vote with one
            // choice therefore gets no right image object, and an empty list gives neither object.
            if (voteChoices != null) {
                // read first and second entries of vote.choices
                voteRightImageObject = getFromList(voteChoices, 1);
                voteLeftImageObject = getFromList(voteChoices, 0);
            }
                // read !vote.canVote ? @color/textHint : @color/selector_text_button_positive
                ActionButtonCurrTxtColorRes = AppCompatResources.getColorStateList(action.getContext(), voteCannotVote ? R.color.textHint : R.color.selector_text_button_positive);
                // read !vote.canVote ? @drawable/selector_dialog_button_negative : @drawable/selector_dialog_button_positive
                ActionButtonCurrBgDrawable = ((voteCannotVote) ? (AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_negative)) : (AppCompatResources.getDrawable(action.getContext(), R.drawable.selector_dialog_button_positive)));
                // read vote.remainingDays() < 0 ? View.GONE : View.VISIBLE
                voteDebateDurationVisibility = ((voteRemainingDaysLessThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A missing choice, or a choice without an image, leaves its URL null, and that null
            // is still passed to coverImage below.
            if (voteRightImageObject != null) {
                voteDebateRightImageUrl = voteRightImageObject.getImage();
            }
            if (voteLeftImageObject != null) {
                voteDebateLeftImageUrl = voteLeftImageObject.getImage();
            }
                // Only the first choice decides whether the container shows. A left URL that is
                // null or empty hides both images even when the right URL exists; for example, an
                // empty left URL with a right URL set gives GONE.
                boolean voteDebateLeftImageUrlEmpty = TextUtils.isEmpty(voteDebateLeftImageUrl);
                dirtyFlags |= voteDebateLeftImageUrlEmpty ? 0x200L : 0x100L;
                // images are hidden when the first choice has no image
                voteDebateImageContainerVisibility = ((voteDebateLeftImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses the same 0x3 test as above, so the views are written only with values computed in
        // this pass. With a null vote, those values are the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            this.action.setTextColor(ActionButtonCurrTxtColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, ActionButtonCurrTxt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.action, ActionButtonCurrBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, statisticsGetCommentCountJavaLangString);
            // coverImage receives the URL even when it is null, so that adapter decides how a
            // missing image is shown.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.debateLeftImage, voteDebateLeftImageUrl);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.debateRightImage, voteDebateRightImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, voteDebateDurationText);
            this.duration.setVisibility(voteDebateDurationVisibility);
            this.imageContainer.setVisibility(voteDebateImageContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantCount, voteDebateParticipantCountText);
            this.refreshGroup.setVisibility(voteDebateRefreshGroupVisibility);
            // bindVoteSuffix builds the title from the whole vote, including a null one, rather
            // than from a single field.
            app.model.VoteSuffixKt.bindVoteSuffix(this.title, voteInternal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
