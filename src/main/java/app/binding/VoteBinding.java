/*
 * Binds a vote card from a single Vote. It derives the action button's text, color and background,
 * the participant and duration texts, the like and comment counts, and whether the refresh group
 * and the duration are shown. setVoteItem stores the vote, raises bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes a snapshot of both bits and clears them
 * under the lock; when either is set, it recomputes every value from the vote and writes them all
 * to the views. A null vote is bound as if every flag were false and every count zero.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.model.Vote;
import app.model.VoteBindingAdapters;

public class VoteBinding extends ArticleFooterBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 25 hold views found only by id. Slots 1 to 7 are the bound views whose tags the
     * constructor clears, and slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.divider, 8);
        sViewsWithIds.put(com.veltadex.mobile.R.id.label, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.id.icon, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.indicator, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelArea, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshIcon, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshText, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshArea, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelGroup, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.choiceContainer, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.showAll, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.showAllText, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.showAllIcon, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionBarrier, 21);
        sViewsWithIds.put(com.veltadex.mobile.R.id.likeIcon, 22);
        sViewsWithIds.put(com.veltadex.mobile.R.id.commentIcon, 23);
        sViewsWithIds.put(com.veltadex.mobile.R.id.titleRegion, 24);
        sViewsWithIds.put(com.veltadex.mobile.R.id.wholeRegion, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 26 slots in one pass over the view tree before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must stay paired with its own slot index.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Barrier) bindings[21]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[7]
            , (ImageView) bindings[23]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (Group) bindings[16]
            , (TextView) bindings[6]
            , (ImageView) bindings[22]
            , (TextView) bindings[4]
            , (View) bindings[15]
            , (Group) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (View) bindings[24]
            , (View) bindings[25]
            );
        // Only the seven bound views and the root have their tags cleared; views found by id are
        // left as they are.
        this.action.setTag(null);
        this.commentCount.setTag(null);
        this.duration.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participants.setTag(null);
        this.refreshGroup.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies every 0x3 test in executeBindings, so replacing pending
                // bits loses no update.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never calls for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71, the id setVoteItem notifies, is accepted; any other id returns false.
        if (71 == variableId) {
            setVoteItem((app.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoteItem(@Nullable Vote VoteItem) {
        this.voteItem = VoteItem;
        synchronized(this) {
            // Bit 0x1 marks the vote as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means a setVoteItem that arrives
            // mid-pass raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Vote voteItem = this.voteItem;
        // This is nonzero when the vote changed (0x1) or everything was invalidated (0x2); either
        // way, all values are recomputed.
        long voteItemDirtyFlags = dirtyFlags & 0x3L;
        app.model.Content.Statistics voteItemStatistics = null;
        java.lang.String actionText = null;
        int actionTextColor = 0;
        java.lang.String participantsText;
        int refreshGroupVisibility;
        java.lang.String durationText;
        java.lang.String likeCountText;
        java.lang.String commentCountText;
        Drawable actionBackground;
        int durationVisibility;

        if (voteItemDirtyFlags != 0) {
            boolean voteItemCanVoteNow;
            boolean voteItemVotedByUser;
            int voteItemParticipantCount;
            boolean voteItemOtherParticipate;
            int voteItemDaysLeft;
            // A null vote leaves every flag false and every number 0. The card then shows the
            // vote_action text, participants and duration formatted with 0, the refresh group
            // gone, counts of "0", and the negative style, because it cannot vote now.
            if (voteItem != null) {
                voteItemStatistics = voteItem.getStatistics();
                voteItemCanVoteNow = voteItem.canVoteNow();
                voteItemVotedByUser = voteItem.isVotedByUser();
                voteItemParticipantCount = voteItem.getParticipantCount();
                voteItemOtherParticipate = voteItem.hasOtherToParticipateFlag();
                voteItemDaysLeft = voteItem.daysLeft();
            }
            else {
                voteItemCanVoteNow = false;
                voteItemVotedByUser = false;
                voteItemParticipantCount = 0;
                voteItemOtherParticipate = false;
                voteItemDaysLeft = 0;
            }

            if (voteItemDirtyFlags != 0) {
                if(voteItemVotedByUser) {
                        // The branch bits from 0x4 to 0x800 are set only in this local copy and
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(voteItemOtherParticipate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            int voteItemStatisticsLikeCount;
            int voteItemStatisticsCommentCount;
            // A vote without statistics shows both counts as "0".
            if (voteItemStatistics != null) {
                voteItemStatisticsLikeCount = voteItemStatistics.getLikeCount();
                voteItemStatisticsCommentCount = voteItemStatistics.getCommentCount();
            }
            else {
                voteItemStatisticsLikeCount = 0;
                voteItemStatisticsCommentCount = 0;
            }

            // a vote that can no longer be cast is shown with the negative style
            boolean voteItemCannotVote = !voteItemCanVoteNow;
            // A user who has voted sees vote_voted_to_discussion; anyone else sees vote_action,
            // whether or not voting is still open.
            actionText = voteItemVotedByUser ? this.action.getResources().getString(com.veltadex.mobile.R.string.vote_voted_to_discussion) : this.action.getResources().getString(com.veltadex.mobile.R.string.vote_action);
            // Example: a participant count of 25 formats vote_participants_timeline with 25.
            participantsText = this.participants.getResources().getString(com.veltadex.mobile.R.string.vote_participants_timeline, Integer.valueOf(voteItemParticipantCount));
            // The refresh group is visible only when hasOtherToParticipateFlag returns true.
            refreshGroupVisibility = voteItemOtherParticipate ? View.VISIBLE : View.GONE;
            durationText = this.duration.getResources().getString(com.veltadex.mobile.R.string.vote_duration_timeline, Integer.valueOf(voteItemDaysLeft));
            // Example: daysLeft of -1 hides the duration text but still formats it with -1; a
            // daysLeft of 0 or 3 keeps it visible.
            boolean voteItemDaysLeftLessThanZero = voteItemDaysLeft < 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if(voteItemCannotVote) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(voteItemDaysLeftLessThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Counts are shown as plain decimal digits, so 1200 becomes "1200" with no grouping or
            // abbreviation.
            likeCountText = java.lang.String.valueOf(voteItemStatisticsLikeCount);
            commentCountText = java.lang.String.valueOf(voteItemStatisticsCommentCount);
            // Uses the hint color when the vote cannot be cast now, and the positive button color
            // resource otherwise.
            actionTextColor = getColorFromResource(this.action, voteItemCannotVote ? com.veltadex.mobile.R.color.textHint : com.veltadex.mobile.R.color.selector_text_button_positive);
            // The background follows the same condition as the text color, so the two always
            // match.
            if(voteItemCannotVote) {
                    actionBackground = AppCompatResources.getDrawable(this.action.getContext(), com.veltadex.mobile.R.drawable.selector_dialog_button_negative);
            }
            else {
                    actionBackground = AppCompatResources.getDrawable(this.action.getContext(), com.veltadex.mobile.R.drawable.selector_dialog_button_positive);
            }
            durationVisibility = voteItemDaysLeftLessThanZero ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults are never applied, because the view updates below run under the same
            // 0x3 test.
            participantsText = null;
            likeCountText = null;
            commentCountText = null;
            actionBackground = null;
            durationText = null;
            durationVisibility = 0;
            refreshGroupVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.action.setTextColor(actionTextColor);
            TextViewBindingAdapter.setText(this.action, actionText);
            ViewBindingAdapter.setBackground(this.action, actionBackground);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            TextViewBindingAdapter.setText(this.duration, durationText);
            this.duration.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            TextViewBindingAdapter.setText(this.participants, participantsText);
            this.refreshGroup.setVisibility(refreshGroupVisibility);
            // The title receives the vote itself, which may be null, rather than a precomputed
            // string.
            VoteBindingAdapters.bindVoteSuffix(this.title, voteItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
