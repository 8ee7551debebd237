/*
 * Fills the vote debate item's views from a Vote and tracks what needs redrawing in a bit mask.
 * The constructor finds the layout's views, hands them to the superclass, and marks everything
 * dirty, so the first rebind runs even before any vote is set. setVote and setVariable store the
 * vote and raise bit 0x1, and invalidateAll raises bit 0x2. executeBindings copies and clears the
 * mask under the object's lock. It then derives texts, image urls and visibilities from the vote
 * and writes them to the views only when either bit was set.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemVoteDebateDetailBindingImpl extends ItemVoteDebateDetailBinding {

    /**
     * Left null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 14 to 32 of the 33-slot bindings array. Slots 0 to 13 are
        // filled with views found by their binding tags, and those are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageMask, 14);
        sViewsWithIds.put(R.id.showAll, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.choiceArea, 17);
        sViewsWithIds.put(R.id.centerGuideline, 18);
        sViewsWithIds.put(R.id.leftBackground, 19);
        sViewsWithIds.put(R.id.leftText, 20);
        sViewsWithIds.put(R.id.leftPercent, 21);
        sViewsWithIds.put(R.id.rightBackground, 22);
        sViewsWithIds.put(R.id.rightText, 23);
        sViewsWithIds.put(R.id.rightPercent, 24);
        sViewsWithIds.put(R.id.guide, 25);
        sViewsWithIds.put(R.id.guideContainer, 26);
        sViewsWithIds.put(R.id.guideOk, 27);
        sViewsWithIds.put(R.id.guideText, 28);
        sViewsWithIds.put(R.id.guideIndicator, 29);
        sViewsWithIds.put(R.id.dividerAnchor, 30);
        sViewsWithIds.put(R.id.bottomDivider, 31);
        sViewsWithIds.put(R.id.descriptionImageContainer, 32);
    }

    public ItemVoteDebateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each view index used below, 0 through
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemVoteDebateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false. Each slot is cast to the type of the matching
        // superclass parameter, for example slot 31 becomes bottomDivider and slot 0 the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            );
        // Resets the tags on the fourteen views from slots 0 to 13, so the tags used to find them
        // do not stay on the views.
        this.debateLeftImage.setTag(null);
        this.debateRightImage.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.participantCount.setTag(null);
        this.relativeArticle.setTag(null);
        this.rootView.setTag(null);
        this.title.setTag(null);
        this.user1.setTag(null);
        this.user2.setTag(null);
        this.user3.setTag(null);
        this.viewAll.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from that
        // view. invalidateAll comes last because the first rebind writes to fields that must
        // already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it: the all-ones
                // starting value becomes just 0x2, which still passes the 0x3 test in
                // executeBindings. With mVote null, that first pass shows counts of 0 and hides
                // the article line and the image row. It leaves the duration visible, since 0 is
                // not below 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit raised by setVote or invalidateAll that executeBindings has not yet consumed
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the generated id of the "vote" variable
        if (58 == variableId) {
            setVote((app.model.Vote) variable);
        }
        else {
            // Any other id is reported back as not set, so the caller learns that the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVote(@Nullable app.model.Vote Vote) {
        // The field is written before the flag, so the rebind that the flag leads to reads the new
        // vote.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 58 and then requests a rebind. The views change on a
        // later binding pass, not inside this call.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, because the local field count is 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-then-clear happens under the lock. A setVote that arrives during this pass
            // raises a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Vote vote = mVote;
        java.lang.String cover = null;
        java.lang.String description = null;
        java.lang.String avatar0 = null;
        java.lang.String avatar1 = null;
        java.lang.String avatar2 = null;
        java.lang.String participantCountText = null;
        java.lang.String viewAllText = null;
        java.lang.String durationText = null;
        java.lang.String relativeArticleText = null;
        java.lang.String leftChoiceImage = null;
        java.lang.String rightChoiceImage = null;
        int relativeArticleVisibility = 0;
        int durationVisibility = 0;
        int imageContainerVisibility = 0;

        // 0x3 covers both a new vote (0x1) and a full invalidate (0x2), and either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
            java.util.List<java.lang.String> voteParticipantAvatars = null;
            int voteParticipantCount = 0;
            int voteTotalCount = 0;
            app.model.Article voteRelativeArticle = null;
            java.util.List<app.model.Choice> voteChoices = null;
            int voteRemainingDays = 0;

            // With a null vote the locals keep their defaults: null lists and article, and zero
            // for the counts and the days.
            if (vote != null) {
                voteParticipantAvatars = vote.getParticipantAvatars();
                voteParticipantCount = vote.getParticipantCount();
                voteTotalCount = vote.getTotalCount();
                cover = vote.getCover();
                voteRelativeArticle = vote.getRelativeArticle();
                description = vote.getDescription();
                voteChoices = vote.getChoices();
                voteRemainingDays = vote.daysLeft();
            }

            // getFromList returns null for an index past the end of the list, so with two avatars
            // user3 receives null.
            if (voteParticipantAvatars != null) {
                avatar1 = getFromList(voteParticipantAvatars, 1);
                avatar2 = getFromList(voteParticipantAvatars, 2);
                avatar0 = getFromList(voteParticipantAvatars, 0);
            }

            // read @string/vote_participants
            participantCountText = participantCount.getResources().getString(R.string.vote_participants, voteParticipantCount);
            // read @string/vote_view_all
            viewAllText = viewAll.getResources().getString(R.string.vote_view_all, voteTotalCount);

            boolean hasRelativeArticle = voteRelativeArticle != null;
            // Only a negative day count means expired. A daysLeft of 0 still shows the duration,
            // while -1 makes it INVISIBLE, which keeps its space in the layout, unlike GONE.
            boolean expired = voteRemainingDays < 0;
            // read @string/vote_duration
            durationText = duration.getResources().getString(R.string.vote_duration, voteRemainingDays);

            // Records the branch taken in the local copy of the flags: 0x80 when an article exists
            // and 0x40 when it does not, in line with the flag map at the end of the class.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRelativeArticle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (expired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The title is null when there is no article; the formatted text below is still built
            // in that case, but the view is GONE.
            java.lang.String relativeArticleTitle = voteRelativeArticle != null ? voteRelativeArticle.getTitle() : null;
            app.model.Choice rightChoice = null;
            app.model.Choice leftChoice = null;
            if (voteChoices != null) {
                // Index 1 feeds the right image and index 0 the left, so a list with a single
                // choice leaves the right image null.
                rightChoice = getFromList(voteChoices, 1);
                leftChoice = getFromList(voteChoices, 0);
            }

            relativeArticleVisibility = hasRelativeArticle ? android.view.View.VISIBLE : android.view.View.GONE;
            durationVisibility = expired ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read @string/vote_relative_article
            relativeArticleText = relativeArticle.getResources().getString(R.string.vote_relative_article, relativeArticleTitle);
            rightChoiceImage = rightChoice != null ? rightChoice.getImage() : null;
            if (leftChoice != null) {
                leftChoiceImage = leftChoice.getImage();
            }

            // isEmpty treats null and zero-length strings alike, so a missing left choice or a
            // blank left url hides the whole image row. The right choice's image plays no part in
            // this test.
            boolean leftChoiceImageEmpty = android.text.TextUtils.isEmpty(leftChoiceImage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (leftChoiceImageEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            imageContainerVisibility = leftChoiceImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // All view writes happen together here, after every value has been derived. When neither
        // bit is set, the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.debateLeftImage, leftChoiceImage);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.debateRightImage, rightChoiceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationText);
            this.duration.setVisibility(durationVisibility);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.loadImage(this.image, cover);
            this.imageContainer.setVisibility(imageContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantCount, participantCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeArticle, relativeArticleText);
            this.relativeArticle.setVisibility(relativeArticleVisibility);
            // Receives the whole vote, which may be null, rather than one derived value.
            app.model.VoteSuffixKt.bindVoteSuffix(this.title, vote);
            // avatar0, avatar1 and avatar2 go to user1, user2 and user3 in that order. A null
            // comes from a missing list or from too few entries.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user1, avatar0);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user2, avatar1);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.user3, avatar2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAll, viewAllText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vote
        flag 1 (0x2L): null
        flag 2 (0x4L): vote.daysLeft() < 0 ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): vote.daysLeft() < 0 ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(vote.choices[0].image) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(vote.choices[0].image) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vote.relativeArticle != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vote.relativeArticle != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
