/*
 * Binds a Vote model to a vote card. setModel stores the model, marks bit 1 dirty and requests a
 * rebind, and executeBindings then reads the model once to derive strings, a background drawable
 * and visibility values before pushing them into the views. invalidateAll sets bit 2, and either
 * bit (mask 3) triggers the full recompute and apply. With a null model, the defaults false, 0 and
 * null flow through the same formatting.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.adapters.DrawableBindingAdapter2;
import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.Image;
import app.model.Vote;
import app.model.VoteSuffixKt;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

import java.util.List;

public class VoteItemBinding4 extends FlexboxInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four ids to slots 13 to 16; the views in slots 0 to 12 are not listed here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets exactly bit 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.imageMask, 13);
        viewsWithIds.put(R.id.showAll, 14);
        viewsWithIds.put(R.id.divider, 15);
        viewsWithIds.put(R.id.choiceContainer, 16);
    }

    public VoteItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, bound views up to 12, and the four id-mapped views at 13 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    @Override
    public void setModel(Vote model) {
        // The field is assigned outside the lock; executeBindings reads it only after taking and
        // clearing the flags.
        this.model = model;
        synchronized(this) {
            // Bit 1 means the model changed; it is ORed in so that a pending bit 2 from
            // invalidateAll is kept.
            mDirtyFlags |= 1L;
        }

        // 71 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 71 is accepted, cast to Vote; any other id returns false and changes nothing. A
        // non-Vote value would throw ClassCastException at the cast.
        if (71 == variableId) {
            this.setModel((Vote)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 and replaces any earlier bits; mask 3 in executeBindings covers both
            // bits, so either path recomputes everything.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0L;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving during the pass
            // sets a fresh bit and requests another rebind.
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Vote model = this.model;

        String modelDescription = null;
        String modelCover = null;
        String voteActionString = null;
        Drawable voteActionBackground = null;
        String participantsString = null;
        String viewAllString = null;
        String durationString = null;
        String relativeArticleString = null;
        String participantAvatarUrl1 = null;
        String participantAvatarUrl2 = null;
        String participantAvatarUrl3 = null;
        // Visibility ints use View constants by value: 0 visible, 4 invisible, 8 gone.
        int modelVotedByUserVisibility = 0;
        int relativeArticleVisibility = 0;
        int descriptionImageVisibility = 0;
        int durationTextVisibility = 0;
        if ((dirtyFlags_ & 3L) != 0L) {
            List<String> modelParticipantAvatars = null;
            boolean modelCanVoteNow = false;
            boolean modelVotedByUser = false;
            int modelParticipantCount = 0;
            int modelTotalCount = 0;
            Article modelRelativeArticle = null;
            Image modelDescriptionImage = null;
            int modelDaysLeft = 0;
            // With a null model these locals keep false, 0 and null, so the card shows 0
            // participants, 0 days and the not-voted state.
            if (model != null) {
                modelParticipantAvatars = model.getParticipantAvatars();
                modelCanVoteNow = model.canVoteNow();
                modelVotedByUser = model.isVotedByUser();
                modelParticipantCount = model.getParticipantCount();
                modelTotalCount = model.getTotalCount();
                modelCover = model.getCover();
                modelRelativeArticle = model.getRelativeArticle();
                modelDescriptionImage = model.getDescriptionImage();
                modelDescription = model.getDescription();
                modelDaysLeft = model.daysLeft();
            }

            if ((dirtyFlags_ & 3L) != 0L) {
                if (modelVotedByUser) {
                    dirtyFlags_ |= 32L;
                    dirtyFlags_ |= 512L;
                } else {
                    dirtyFlags_ |= 16L;
                    dirtyFlags_ |= 256L;
                }
            }

            // Indexes 0, 1 and 2 feed the three avatar views; a null list leaves all three urls
            // null.
            if (modelParticipantAvatars != null) {
                participantAvatarUrl2 = getFromList(modelParticipantAvatars, 1);
                participantAvatarUrl3 = getFromList(modelParticipantAvatars, 2);
                participantAvatarUrl1 = getFromList(modelParticipantAvatars, 0);
            }

            boolean modelCannotVoteNow = !modelCanVoteNow;
            // A user who has voted sees vote_voted, otherwise vote_action; both are read from
            // titleText's resources.
            voteActionString = modelVotedByUser ? this.titleText.getResources().getString(R.string.vote_voted) : this.titleText.getResources().getString(R.string.vote_action);
            // The view-all text is visible only after the user has voted and gone (8) otherwise.
            modelVotedByUserVisibility = modelVotedByUser ? 0 : 8;
            // For example, a count of 12 is passed as the format argument of vote_participants.
            participantsString = this.participantsText.getResources().getString(R.string.vote_participants, modelParticipantCount);
            viewAllString = this.viewAllText.getResources().getString(R.string.vote_view_all, modelTotalCount);
            boolean hasRelativeArticle = false;
            if (modelRelativeArticle != null) {
                hasRelativeArticle = true;
            }

            // A missing description image hides tagLayout (8); a present one shows it.
            boolean noDescriptionImage = modelDescriptionImage == null;
            // Negative days make the duration text invisible (4) rather than gone, so it keeps its
            // space; 0 days is not negative and stays visible.
            boolean daysLeftNegative = modelDaysLeft < 0;
            durationString = this.durationText.getResources().getString(R.string.vote_duration, modelDaysLeft);
            if ((dirtyFlags_ & 3L) != 0L) {
                if (modelCannotVoteNow) {
                    dirtyFlags_ |= 8192L;
                } else {
                    dirtyFlags_ |= 4096L;
                }
            }

            if ((dirtyFlags_ & 3L) != 0L) {
                if (hasRelativeArticle) {
                    dirtyFlags_ |= 2048L;
                } else {
                    dirtyFlags_ |= 1024L;
                }
            }

            if ((dirtyFlags_ & 3L) != 0L) {
                if (noDescriptionImage) {
                    dirtyFlags_ |= 128L;
                } else {
                    dirtyFlags_ |= 64L;
                }
            }

            if ((dirtyFlags_ & 3L) != 0L) {
                if (daysLeftNegative) {
                    dirtyFlags_ |= 8L;
                } else {
                    dirtyFlags_ |= 4L;
                }
            }

            String modelRelativeArticleTitle = modelRelativeArticle != null ? modelRelativeArticle.getTitle() : null;
            // A model that cannot vote now gets the negative button selector as titleText's
            // background, otherwise the positive one; with a null model canVoteNow stays false, so
            // the negative selector is used.
            final int id = modelCannotVoteNow ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive;
            voteActionBackground = AppCompatResources.getDrawable(this.titleText.getContext(), id);
            relativeArticleVisibility = hasRelativeArticle ? 0 : 8;
            descriptionImageVisibility = noDescriptionImage ? 8 : 0;
            durationTextVisibility = daysLeftNegative ? 4 : 0;
            // The title is null when there is no related article, but the string is still
            // formatted; in that case relativeArticleVisibility hides the view.
            relativeArticleString = this.relativeArticleText.getResources().getString(R.string.vote_relative_article, modelRelativeArticleTitle);
        }

        // Views are written only when bit 1 or bit 2 was dirty.
        if ((dirtyFlags_ & 3L) != 0L) {
            BindingAdapters.setTextOrHide(this.titleText, voteActionString);
            DrawableBindingAdapter2.setDrawable(this.titleText, voteActionBackground);
            BindingAdapters.setTextOrHide(this.subtitleText, modelDescription);
            this.tagLayout.setVisibility(descriptionImageVisibility);
            // durationText goes through setTextOrHide first and then gets its visibility set
            // explicitly, so the later call decides whether it shows.
            BindingAdapters.setTextOrHide(this.durationText, durationString);
            this.durationText.setVisibility(durationTextVisibility);
            ViewBindings.loadImageFit(this.coverImage, modelCover);
            BindingAdapters.setTextOrHide(this.participantsText, participantsString);
            BindingAdapters.setTextOrHide(this.relativeArticleText, relativeArticleString);
            this.relativeArticleText.setVisibility(relativeArticleVisibility);
            // The suffix binder receives the whole model, even when it is null, rather than a
            // derived value.
            VoteSuffixKt.bindVoteSuffix(this.voteSuffixText, model);
            ViewBindings.loadImage(this.participantAvatar1, participantAvatarUrl1);
            ViewBindings.loadImage(this.participantAvatar2, participantAvatarUrl2);
            ViewBindings.loadImage(this.participantAvatar3, participantAvatarUrl3);
            BindingAdapters.setTextOrHide(this.viewAllText, viewAllString);
            // As with durationText, viewAllText's visibility is overwritten after its text is set.
            this.viewAllText.setVisibility(modelVotedByUserVisibility);
        }
    }

    private VoteItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are filled by slot index, not in slot order: slot 11 goes first,
        // and the root at slot 0 is kept locally. Each cast must match the view type found in that
        // slot.
        super(bindingComponent, root, 0, (TextView) bindings[11], (LinearLayout) bindings[16], (TextView) bindings[3], (FlexboxLayout) bindings[4], (View) bindings[15], (TextView) bindings[6], (ImageView) bindings[1], (View) bindings[13], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[12]);
        // Tags are cleared on the bound views; the id-mapped views in slots 13 to 16 keep theirs.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagLayout.setTag(null);
        this.durationText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.participantsText.setTag(null);
        this.relativeArticleText.setTag(null);
        this.voteSuffixText.setTag(null);
        this.participantAvatar1.setTag(null);
        this.participantAvatar2.setTag(null);
        this.participantAvatar3.setTag(null);
        this.viewAllText.setTag(null);
        this.setRootTag(root);
        // Ends with invalidateAll so the first pass sets bit 2 and binds even before any model is
        // set.
        this.invalidateAll();
    }
}
