/*
 * Binds a Vote and an expanded flag to a two-choice vote card. It sets the action button's text,
 * color and background, the comment count, the two choice images, the duration and participant
 * texts, and the visibility of a secondary group. Each setter stores its value, marks a dirty bit
 * and requests a rebind; executeBindings reads and clears the bits, then rewrites the affected
 * views. Views driven by the Vote refresh when the Vote changes or after invalidateAll. The
 * secondary group reacts to all three bits because it needs both the flag and the Vote. The view
 * fields themselves live in ContentDetailBinding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import app.adapter.BindingAdapters;
import app.model.Article;
import app.model.Choice;
import app.model.Vote;
import app.model.VoteSuffixKt;

public class VoteOptionBinding extends ContentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.divider, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.label, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.icon, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.indicator, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelArea, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshIcon, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshText, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.refreshArea, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.labelGroup, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.choiceArea, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.leftBackground, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.leftText, 21);
        sViewsWithIds.put(com.veltadex.mobile.R.id.leftPercent, 22);
        sViewsWithIds.put(com.veltadex.mobile.R.id.rightBackground, 23);
        sViewsWithIds.put(com.veltadex.mobile.R.id.rightText, 24);
        sViewsWithIds.put(com.veltadex.mobile.R.id.rightPercent, 25);
        sViewsWithIds.put(com.veltadex.mobile.R.id.commentIcon, 26);
        sViewsWithIds.put(com.veltadex.mobile.R.id.titleRegion, 27);
        sViewsWithIds.put(com.veltadex.mobile.R.id.wholeRegion, 28);
    }
    /**
     * Starting at -1 makes hasPendingBindings report pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VoteOptionBinding(DataBindingComponent bindingComponent, android.view.View view) {
        // 29 is one more than the highest slot used, 28, so every index passed to the superclass
        // is in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }
    private VoteOptionBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The slots reach ContentDetailBinding in the order of its parameters, not in slot order.
        // Many neighbours share a type, so this list alone decides which view each field gets.
        super(bindingComponent, view, 0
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
        // Clears the tags on the root layout and on the nine views that executeBindings writes to.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconEnd.setTag(null);
        this.iconExtra.setTag(null);
        this.label.setTag(null);
        this.choiceImageLayout.setTag(null);
        this.statusText.setTag(null);
        this.groupSecondary.setTag(null);
        this.rootLayout.setTag(null);
        this.timelineText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Vote ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dataBindingId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int dataBindingId, Object data) {
        // Id 55 goes to setExpanded and id 71 to setViewModel. A null passed for 55 fails when the
        // Boolean is unboxed, while a null Vote is accepted. Any other id returns false.
        boolean fieldChange = true;
        switch(dataBindingId) {
            case 55:
                setExpanded((Boolean) data);
                break;
            case 71:
                setViewModel((Vote) data);
                break;
            default:
                fieldChange = false;
        }
        return fieldChange;
    }

    @Override
    protected void executeBindings() {
        long op;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            op = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 expanded, 0x2 viewModel, 0x4 everything
        boolean expanded = this.expanded;
        final Vote viewModel = this.viewModel;
        String title = null;
        String count = null;
        Drawable buttonBackground = null;
        String imageRight = null;
        String imageLeft = null;
        int titleColor = 0;
        int labelVisibility = 0;
        int choiceImageVisibility = 0;
        String durationText = null;
        String participantCountText = null;
        boolean hasOther = false;

        // Mask 0x7 is non-zero for any change. The inner 0x6 block runs only when the Vote changed
        // or after invalidateAll, so toggling expanded alone skips every Vote read except
        // hasOtherToParticipateFlag below.
        if ((op & (0x7L)) != 0) {
            if ((op & (0x6L)) != 0) {
                Article.Statistics statistics = null;
                boolean canVote = false;
                boolean isVotedByUser = false;
                int participantCount = 0;
                int timelineDuration = 0;
                List<Choice> choices = null;
                if(viewModel != null) {
                    statistics = viewModel.getStatistics();
                    canVote = viewModel.canVoteNow();
                    isVotedByUser = viewModel.isVotedByUser();
                    participantCount = viewModel.getParticipantCount();
                    choices = viewModel.getChoices();
                    timelineDuration = viewModel.daysLeft();
                }
                if((op & (0x6L)) != 0) {
                    if(isVotedByUser) {
                        op |= (0x100L);
                    } else {
                        op |= (0x80L);
                    }
                }
                int statisticsCommentCount = 0;
                if(statistics != null) {
                    statisticsCommentCount = statistics.getCommentCount();
                }
                // canVoteNot picks both the text color and the background. When voting is closed,
                // the button gets the hint color with the negative selector; when it is open, it
                // gets the positive color and background selectors.
                final boolean canVoteNot = !canVote;
                // The voted state chooses only the text, while the color still follows canVote. A
                // user who has voted while voting is still open sees the voted text in the
                // positive style.
                title = ((isVotedByUser) ? (titleText.getResources().getString(com.veltadex.mobile.R.string.vote_voted)) : (titleText.getResources().getString(com.veltadex.mobile.R.string.vote_action)));
                // Counts are passed as format arguments into string resources. For example, a
                // participantCount of 120 is handed to vote_participants_timeline as its argument.
                participantCountText = statusText.getResources().getString(com.veltadex.mobile.R.string.vote_participants_timeline, participantCount);
                durationText = label.getResources().getString(com.veltadex.mobile.R.string.vote_duration_timeline, timelineDuration);
                // Only a negative daysLeft counts as ended. A value of -1 hides the duration
                // label, while 0 keeps it visible and is formatted into its text.
                final boolean viewModelDaysLeftLess = timelineDuration < 0;
                if((op & (0x6L)) != 0) {
                    if(canVoteNot) {
                        op |= (0x10L);
                        op |= (0x10000L);
                    } else {
                        op |= (0x8L);
                        op |= (0x8000L);
                    }
                }
                if((op & (0x6L)) != 0) {
                    if(viewModelDaysLeftLess) {
                        op |= (0x400L);
                    } else {
                        op |= (0x200L);
                    }
                }
                Choice viewModelChoices1 = null;
                Choice viewModelChoices0 = null;
                // getFromList returns null for an index past the end. A single-choice Vote
                // therefore yields a null right image, and an empty list yields both images null.
                if(choices != null) {
                    viewModelChoices1 = ViewDataBinding.getFromList(choices, 1);
                    viewModelChoices0 = ViewDataBinding.getFromList(choices, 0);
                }
                // The comment count becomes "0" when statistics are missing.
                count = (String.valueOf((statisticsCommentCount)));
                titleColor = ViewDataBinding.getColorFromResource(titleText, canVoteNot ? com.veltadex.mobile.R.color.textHint : com.veltadex.mobile.R.color.selector_text_button_positive);
                buttonBackground = canVoteNot ? AppCompatResources.getDrawable(titleText.getContext(),com.veltadex.mobile.R.drawable.selector_dialog_button_negative) : AppCompatResources.getDrawable(titleText.getContext(),com.veltadex.mobile.R.drawable.selector_dialog_button_positive);
                // the duration is hidden once the vote has ended
                labelVisibility = viewModelDaysLeftLess ? View.GONE : View.VISIBLE;
                imageRight = viewModelChoices1 != null ? viewModelChoices1.getImage() : null;
                imageLeft = viewModelChoices0 != null ? viewModelChoices0.getImage() : null;
                // Only the left choice's image decides choiceImageLayout visibility. A null or
                // empty left image hides the layout even if the right choice has an image;
                // TextUtils.isEmpty treats null and "" alike.
                final boolean viewModelChoices0ImageEmpty = TextUtils.isEmpty(imageLeft);
                if((op & (0x6L)) != 0) {
                    if(viewModelChoices0ImageEmpty) {
                        op |= (0x4000L);
                    } else {
                        op |= (0x2000L);
                    }
                }
                choiceImageVisibility = viewModelChoices0ImageEmpty ? View.GONE : View.VISIBLE;
            }

            // Read outside the 0x6 block so that a change to expanded alone still sees the current
            // Vote's flag. A null Vote gives false.
            hasOther = viewModel != null ? viewModel.hasOtherToParticipateFlag() : false;
            if((op & (0x7L)) != 0) {
                if(hasOther) {
                    op |= (0x40L);
                } else {
                    op |= (0x20L);
                }
            }
        }
        int groupComboVisibility = 0;
        final long expandedDirty = op & (0x7L);
        if (expandedDirty != 0) {
            // the secondary group is only shown when expanded and another participation is possible
            if(!hasOther) {
                // Only the local copy is overridden, not the field. A later Vote with hasOther
                // true therefore shows the group again without a fresh setExpanded.
                expanded = false;
            }
            if(expandedDirty != 0) {
                if(expanded) {
                    op |= (0x1000L);
                } else {
                    op |= (0x800L);
                }
            }
            groupComboVisibility = expanded ? View.VISIBLE : View.GONE;
        }
        // All views driven by the Vote are rewritten together whenever it changes, even if only
        // one value differs. loadImageWithRadius receives null when a choice image is missing.
        if ((op & (0x6L)) != 0) {
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingAdapter.setBackground(this.titleText, buttonBackground);
            TextViewBindingAdapter.setText(this.subtitleText, count);
            BindingAdapters.loadImageWithRadius(this.iconEnd, imageLeft);
            BindingAdapters.loadImageWithRadius(this.iconExtra, imageRight);
            TextViewBindingAdapter.setText(this.label, durationText);
            this.label.setVisibility(labelVisibility);
            this.choiceImageLayout.setVisibility(choiceImageVisibility);
            TextViewBindingAdapter.setText(this.statusText, participantCountText);
            // Hands the whole Vote, which may be null, to bindVoteSuffix along with timelineText.
            VoteSuffixKt.bindVoteSuffix(this.timelineText, viewModel);
        }
        // Runs on any of the three bits, because this visibility combines expanded with the Vote's
        // flag.
        if ((op & (0x7L)) != 0) {
            this.groupSecondary.setVisibility(groupComboVisibility);
        }
    }
}
