/*
 * Binds a vote card to its views. setVote stores the vote and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings, when either bit is set, reads the vote's cover, statistics, voting
 * state, days left and participant count, turns them into strings, a text color and a drawable,
 * then writes them all to the views in one batch. Resource strings are formatted with the counts,
 * and whether the user has voted or can vote now picks the action's label and style. A null vote
 * is bound as one that cannot be voted on, with zero counts.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.DrawableBindingAdapter;
import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.Vote;
import app.model.VoteSuffixKt;
import androidx.appcompat.content.res.AppCompatResources;

public class VoteItemBinding extends DetailCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 16 of the 17-entry array; slots 0 to 7 have no entry, and the
     * constructor clears the tags of eight views, the root in slot 0 among them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.choiceContainer, 8);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.showAll, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.showAllText, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.showAllIcon, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.actionBarrier, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.likeIcon, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.commentIcon, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.titleRegion, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.wholeRegion, 16);
    }

    private final ConstraintLayout mRootLayout;
    /**
     * All bits start set until invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VoteItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3] // action
                , (Barrier) bindings[12] // actionBarrier
                , (LinearLayout) bindings[8] // choiceContainer
                , (TextView) bindings[7] // commentCount
                , (ImageView) bindings[14] // commentIcon
                , (TextView) bindings[5] // date
                , (ImageView) bindings[1] // image
                , (TextView) bindings[6] // likeCount
                , (ImageView) bindings[13] // likeIcon
                , (TextView) bindings[4] // name
                , (LinearLayout) bindings[9] // showAll
                , (ImageView) bindings[11] // showAllIcon
                , (TextView) bindings[10] // showAllText
                , (TextView) bindings[2] // title
                , (View) bindings[15] // titleRegion
                , (View) bindings[16] // wholeRegion
        );
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        this.coverImage.setTag(null);
        this.authorText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 falls inside mask 0x3, so a full invalidation does the same work as a new
            // vote.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always returns false.
        return false;
    }

    /// region Public API

    public void setVote(Vote vote) {
        this.vote = vote;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 71 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        if (71 == variableId) {
            setVote((Vote) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    /// endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setVote call during this pass sets bit 1 again for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        Vote vote = this.vote;
        Article.Statistics statistics = null;
        java.lang.String action = null;
        int titleIntValue1TitleTextTextResourceColorTitleTextColorTextHintTitleTextColorSelectorTextButtonPositive = 0;
        java.lang.String coverUrl;
        java.lang.String ratingTextRatingTextRatingTextViewGONERatingTextString;
        java.lang.String commentCount;
        java.lang.String likeCount;
        Drawable actionCanVoteNowTitleTextDrawabledrawableSelectorDialogButtonNegativeDrawabledrawableSelectorDialogButtonPositive;
        int ratingTextVisibility;
        java.lang.String participateCount;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean actionCanVoteNowBool;
            boolean voteVotedByUser;
            int votePassedDaysInt;
            int voteParticipantCount;
            if (vote != null) {
                // read vote.cover
                coverUrl = vote.getCover();
                // read vote.statistics
                statistics = vote.getStatistics();
                // read vote.canVoteNow
                actionCanVoteNowBool = vote.canVoteNow();
                // read vote.votedByUser
                voteVotedByUser = vote.isVotedByUser();
                // read vote.daysLeft()
                votePassedDaysInt = vote.daysLeft();
                // read vote.participantCount
                voteParticipantCount = vote.getParticipantCount();
            } else {
                // Defaults for a null vote: canVoteNow false makes cannotVoteNow true, so the
                // action gets the hint color and the negative drawable, and every count reads 0.
                coverUrl = null;
                actionCanVoteNowBool = false;
                voteVotedByUser = false;
                votePassedDaysInt = 0;
                voteParticipantCount = 0;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= voteVotedByUser ? 0x80L : 0x40L;
            }

            int statisticsLikeCount;
            int statisticsCommentCount;
            if (statistics != null) {
                // read statistics.likeCount
                statisticsLikeCount = statistics.getLikeCount();
                // read statistics.commentCount
                statisticsCommentCount = statistics.getCommentCount();
            } else {
                statisticsLikeCount = 0;
                statisticsCommentCount = 0;
            }

            boolean cannotVoteNow = !actionCanVoteNowBool;

            // A user who already voted gets vote_voted_to_discussion, anyone else vote_action;
            // this choice does not depend on canVoteNow.
            action = voteVotedByUser ? titleText.getResources().getString(com.veltadex.mobile.R.string.vote_voted_to_discussion) : titleText.getResources().getString(com.veltadex.mobile.R.string.vote_action);

            // The days-left number is formatted into vote_duration_timeline even when negative;
            // visibility is decided separately below.
            ratingTextRatingTextRatingTextViewGONERatingTextString = ratingText.getResources().getString(com.veltadex.mobile.R.string.vote_duration_timeline, Integer.valueOf(votePassedDaysInt));

            // daysLeft 3 gives false and ratingText stays VISIBLE; daysLeft -1 gives true and
            // ratingText becomes GONE; 0 still counts as visible.
            boolean ratingTextRatingTextRatingTextViewGONEINVISIBLE = (votePassedDaysInt < 0);

            // Formatted with the participant count as its argument, which is 0 for a null vote.
            participateCount = dateText.getResources().getString(com.veltadex.mobile.R.string.vote_participants_timeline, Integer.valueOf(voteParticipantCount));

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cannotVoteNow ? 0x8L | 0x200L : 0x4L | 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ratingTextRatingTextRatingTextViewGONEINVISIBLE ? 0x20L : 0x10L;
            }

            likeCount = String.valueOf(statisticsLikeCount);
            commentCount = String.valueOf(statisticsCommentCount);

            // The color id is resolved against titleText: textHint when the user cannot vote now,
            // the positive selector color otherwise.
            titleIntValue1TitleTextTextResourceColorTitleTextColorTextHintTitleTextColorSelectorTextButtonPositive = ViewDataBinding.getColorFromResource(this.titleText,
                    cannotVoteNow ? com.veltadex.mobile.R.color.textHint : com.veltadex.mobile.R.color.selector_text_button_positive);

            Context context = this.titleText.getContext();
            // The drawable comes from AppCompatResources with titleText's context: the negative
            // selector when the user cannot vote now, the positive one otherwise.
            actionCanVoteNowTitleTextDrawabledrawableSelectorDialogButtonNegativeDrawabledrawableSelectorDialogButtonPositive = AppCompatResources.getDrawable(context,
                    cannotVoteNow ? com.veltadex.mobile.R.drawable.selector_dialog_button_negative
                            : com.veltadex.mobile.R.drawable.selector_dialog_button_positive);

            ratingTextVisibility = ratingTextRatingTextRatingTextViewGONEINVISIBLE ? View.GONE : View.VISIBLE;
        } else {
            coverUrl = null;
            ratingTextRatingTextRatingTextViewGONERatingTextString = null;
            commentCount = null;
            likeCount = null;
            actionCanVoteNowTitleTextDrawabledrawableSelectorDialogButtonNegativeDrawabledrawableSelectorDialogButtonPositive = null;
            ratingTextVisibility = 0;
            participateCount = null;
        }

        // All views are written in one batch whenever bit 1 or 2 was set, using the values
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(titleIntValue1TitleTextTextResourceColorTitleTextColorTextHintTitleTextColorSelectorTextButtonPositive);

            BindingAdapters.setTextOrHide(this.titleText, action);
            DrawableBindingAdapter.setDrawable(this.titleText, actionCanVoteNowTitleTextDrawabledrawableSelectorDialogButtonNegativeDrawabledrawableSelectorDialogButtonPositive);
            // commentCount goes to nameText, and further down likeCount goes to authorText and the
            // participant text to dateText.
            BindingAdapters.setTextOrHide(this.nameText, commentCount);
            BindingAdapters.setTextOrHide(this.ratingText, ratingTextRatingTextRatingTextViewGONERatingTextString);
            // Runs after setTextOrHide, so this visibility is the final one for ratingText.
            this.ratingText.setVisibility(ratingTextVisibility);
            ViewBindings.loadImageFit(this.coverImage, coverUrl);

            BindingAdapters.setTextOrHide(this.authorText, likeCount);
            BindingAdapters.setTextOrHide(this.dateText, participateCount);
            // bindVoteSuffix receives the vote itself, which is null when no vote is set.
            VoteSuffixKt.bindVoteSuffix(this.commentText, vote);
        }
    }
}
