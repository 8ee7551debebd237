/*
 * Renders one vote into a card. The card shows a cover, a description with an optional image, two
 * choice images, a duration, participant and total counts with up to three avatars, a
 * related-article line and a suffix view. setProfile stores the vote and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of the flags and clears them, derives
 * every displayed value from the vote in one pass, and writes all of them when either bit is set.
 * Images go through the ViewBindings loaders and texts through formatted string resources.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

import java.util.List;

import app.model.Article;
import app.model.Choice;
import app.model.Image;
import app.model.Vote;
import app.model.VoteSuffixKt;
import app.binding.list.ViewBindings;

public class VoteCardBinding extends ProfileBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression, at positions 15 to 32, are listed here so
        // mapBindings can include them in the 33-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageMask, 15);
        sViewsWithIds.put(R.id.showAll, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.choiceArea, 18);
        sViewsWithIds.put(R.id.centerGuideline, 19);
        sViewsWithIds.put(R.id.leftBackground, 20);
        sViewsWithIds.put(R.id.leftText, 21);
        sViewsWithIds.put(R.id.leftPercent, 22);
        sViewsWithIds.put(R.id.rightBackground, 23);
        sViewsWithIds.put(R.id.rightText, 24);
        sViewsWithIds.put(R.id.rightPercent, 25);
        sViewsWithIds.put(R.id.guide, 26);
        sViewsWithIds.put(R.id.guideContainer, 27);
        sViewsWithIds.put(R.id.guideOk, 28);
        sViewsWithIds.put(R.id.guideText, 29);
        sViewsWithIds.put(R.id.guideIndicator, 30);
        sViewsWithIds.put(R.id.dividerAnchor, 31);
        sViewsWithIds.put(R.id.bottomDivider, 32);
    }
    private long mDirtyFlags = -1L;

    public VoteCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private VoteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[32]
                , (Guideline) bindings[19]
                , (View) bindings[18]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[3]
                , (FlexboxLayout) bindings[4]
                , (View) bindings[17]
                , (Barrier) bindings[31]
                , (TextView) bindings[6]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[27]
                , (ImageView) bindings[30]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (View) bindings[15]
                , (View) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[14]
        );
        // Clears the layout tags on each view that is given values, now that mapBindings has used
        // those tags to find the views.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.description.setTag(null);
        this.descriptionImageContainer.setTag(null);
        this.durationText.setTag(null);
        this.coverImage.setTag(null);
        this.leftImageContainer.setTag(null);
        this.participantsText.setTag(null);
        this.relativeArticleText.setTag(null);
        this.voteFooter.setTag(null);
        this.suffixText.setTag(null);
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.viewAllText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the card is filled even before any vote is set, using the
        // null-vote defaults in executeBindings.
        invalidateAll();
    }

    /**
     * Returns {@code true} if this data binding has pending bindings. See
     * {@link #executePendingBindings()} for more information about when you might want to call
     * it manually.
     * @return {@code true} if this data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a vote change or a full rebind is still waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * "INVALIDATE ALL"
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
            // recompute and write every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * "On FIELD CHANGE"
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // check for unhandled change.
        return false;
    }
    /**
     * "SET VARIABLE"
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            // The cast expects a Vote or null for this id; any other type fails with
            // ClassCastException.
            setProfile((app.model.Vote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * "SET PROFILE"
     */
    @Override
    public void setProfile(app.model.Vote profile) {
        this.mProfile = profile;
        synchronized (this) {
            // The bit is set under the lock shared with executeBindings. A vote set during a bind
            // is either in that pass's snapshot or left pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * "EXECUTE BINDINGS"
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The vote is read once, after the snapshot; a later setProfile sets bit 0x1 again and
        // triggers another pass.
        Vote profile = mProfile;
        String coverUrl;
        String participantsString;
        String rightChoiceImage;
        int relativeArticleVisibility;
        String durationString;
        String leftChoiceImage;
        String avatarThreeUrl;
        String avatarOneUrl;
        String relativeArticleString;
        String descriptionText;
        String avatarTwoUrl;
        String viewAllString;
        int choiceImageVisibility;
        int descriptionImageVisibility;
        int durationVisibility;
        if ((dirtyFlags & 0x3L) != 0L) {
            List<String> participantAvatars;
            int participantCount;
            int totalCount;
            Article relativeArticle;
            Image descriptionImage;
            int daysLeft;
            List<Choice> choices;
            // With no vote, every derived value falls back to null or 0, so the counts format as 0
            // and the optional parts are hidden below.
            if (profile != null) {
                participantAvatars = profile.getParticipantAvatars();
                participantCount = profile.getParticipantCount();
                totalCount = profile.getTotalCount();
                coverUrl = profile.getCover();
                relativeArticle = profile.getRelativeArticle();
                descriptionImage = profile.getDescriptionImage();
                descriptionText = profile.getDescription();
                choices = profile.getChoices();
                daysLeft = profile.getDaysLeft();
            } else {
                choices = null;
                participantAvatars = null;
                participantCount = 0;
                totalCount = 0;
                coverUrl = null;
                relativeArticle = null;
                descriptionImage = null;
                descriptionText = null;
                daysLeft = 0;
            }
            if (participantAvatars != null) {
                // getFromList returns null for a null list or an index past the end. A vote with
                // two avatars therefore leaves the third avatar URL null instead of throwing.
                avatarTwoUrl = ViewDataBinding.getFromList(participantAvatars, 1);
                avatarThreeUrl = ViewDataBinding.getFromList(participantAvatars, 2);
                avatarOneUrl = ViewDataBinding.getFromList(participantAvatars, 0);
            } else {
                avatarThreeUrl = null;
                avatarOneUrl = null;
                avatarTwoUrl = null;
            }
            // Each count is inserted into a format string resource read through the target view's
            // own resources.
            participantsString = this.participantsText.getResources().getString(R.string.vote_participants, participantCount);
            // The view-all text uses the total count, while the participants text uses the
            // participant count.
            viewAllString = this.viewAllText.getResources().getString(R.string.vote_view_all, totalCount);
            boolean hasRelativeArticle = relativeArticle != null;
            boolean noDescriptionImage = descriptionImage == null;
            // A negative days count still formats its text but makes the duration INVISIBLE, which
            // keeps its layout space, whereas the article line and the description image use GONE.
            // Example: daysLeft -1 gives INVISIBLE, while 0 or 3 gives VISIBLE.
            boolean daysLeftNegative = daysLeft < 0;
            durationString = this.durationText.getResources().getString(R.string.vote_duration, daysLeft);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasRelativeArticle ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noDescriptionImage ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= daysLeftNegative ? 0x8L : 0x4L;
            }
            // With no related article, the title passed to the format below is null, but that line
            // is GONE in that case.
            String relativeArticleTitle = relativeArticle != null ? relativeArticle.getTitle() : null;
            Choice rightChoice;
            Choice leftChoice;
            if (choices != null) {
                // Index 1 is the right choice and index 0 the left; a list with one entry leaves
                // the right image null.
                rightChoice = ViewDataBinding.getFromList(choices, 1);
                leftChoice = ViewDataBinding.getFromList(choices, 0);
            } else {
                rightChoice = null;
                leftChoice = null;
            }
            // Example: a vote with an article and no description image makes the article line
            // VISIBLE and the description image container GONE.
            relativeArticleVisibility = hasRelativeArticle ? View.VISIBLE : View.GONE;
            descriptionImageVisibility = noDescriptionImage ? View.GONE : View.VISIBLE;
            durationVisibility = daysLeftNegative ? View.INVISIBLE : View.VISIBLE;
            relativeArticleString = this.relativeArticleText.getResources().getString(R.string.vote_relative_article, relativeArticleTitle);
            rightChoiceImage = rightChoice != null ? rightChoice.getImage() : null;
            if (leftChoice != null) {
                leftChoiceImage = leftChoice.getImage();
            } else {
                leftChoiceImage = null;
            }
            // The left choice container's visibility depends only on the left image: a null or
            // empty URL hides it, whatever the right image holds.
            boolean leftChoiceImageEmpty = TextUtils.isEmpty(leftChoiceImage);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= leftChoiceImageEmpty ? 0x80L : 0x40L;
            }
            choiceImageVisibility = leftChoiceImageEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach the views, because the writes below are gated by the same
            // 0x3 mask.
            descriptionText = null;
            rightChoiceImage = null;
            durationString = null;
            relativeArticleString = null;
            avatarOneUrl = null;
            relativeArticleVisibility = View.VISIBLE;
            leftChoiceImage = null;
            participantsString = null;
            choiceImageVisibility = View.VISIBLE;
            durationVisibility = View.VISIBLE;
            descriptionImageVisibility = View.VISIBLE;
            coverUrl = null;
            viewAllString = null;
            avatarThreeUrl = null;
            avatarTwoUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // All views are written together, so a changed vote refreshes the whole card rather
            // than single fields.
            ViewBindings.loadImage(this.leftImage, leftChoiceImage);
            ViewBindings.loadImage(this.rightImage, rightChoiceImage);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            this.descriptionImageContainer.setVisibility(descriptionImageVisibility);
            TextViewBindingAdapter.setText(this.durationText, durationString);
            this.durationText.setVisibility(durationVisibility);
            ViewBindings.loadCover(this.coverImage, coverUrl);
            this.leftImageContainer.setVisibility(choiceImageVisibility);
            TextViewBindingAdapter.setText(this.participantsText, participantsString);
            TextViewBindingAdapter.setText(this.relativeArticleText, relativeArticleString);
            this.relativeArticleText.setVisibility(relativeArticleVisibility);
            // The suffix view receives the vote itself, which is null until a vote has been set.
            VoteSuffixKt.setVoteSuffix(this.suffixText, profile);
            // The avatar loaders get null URLs when the vote has fewer than three participant
            // avatars or no avatar list.
            ViewBindings.loadAvatar(this.avatarOne, avatarOneUrl);
            ViewBindings.loadAvatar(this.avatarTwo, avatarTwoUrl);
            ViewBindings.loadAvatar(this.avatarThree, avatarThreeUrl);
            TextViewBindingAdapter.setText(this.viewAllText, viewAllString);
        }
    }
}
