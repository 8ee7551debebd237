/*
 * Binds one app.model.Topic to a recommendation card: a title shown in two views, a description,
 * like and comment counts, a participants line, a days-left line, and two groups toggled by
 * whether hot comments exist. setVoteItem marks bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits, reads each field once, formats strings through each view's
 * resources, then writes all views together. A null topic still binds: the counts show "0", days
 * left and participants are formatted with 0, and the missing comment list counts as empty.
 */
package app.binding;

import android.view.View;

import com.veltadex.mobile.R;

public class ItemRecommendTopicBindingImpl extends ArticleDetailBinding5  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views filled here carry no binding expression and are found by id in slots 10 to
     * 14; slots 0 to 9 are found by tags. This is why mapBindings is asked for 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.hotComment, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.id.contentBarrier, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.dismiss, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.likeIcon, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.commentIcon, 14);
    }
    private final android.widget.FrameLayout mRoot;
    private final androidx.constraintlayout.widget.Group mCommentGroup;
    private final androidx.constraintlayout.widget.Group mLikeGroup;

    /**
     * Bits: 0x1 the topic, 0x2 a full invalidate. It starts at -1 so the binding counts as pending
     * until the constructor's invalidateAll sets 0x2. Bits 0x4 to 0x80 appear only in the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers, so each
        // view's slot must match both its tag or id and its position in this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-mapped views are cleared here; the id-mapped views in slots 10 to 14 are
        // left alone.
        this.commentCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.voteDurationText.setTag(null);
        this.likeCountText.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // The two Groups are fields of this class itself, so they are kept as private finals for
        // the visibility writes.
        this.mCommentGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mCommentGroup.setTag(null);
        this.mLikeGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mLikeGroup.setTag(null);
        this.participantsText.setTag(null);
        this.topicTitleText.setTag(null);
        this.topicTitleAltText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass writes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 68 is accepted. A value of another type fails at the cast, while null is
        // accepted and binds the defaults.
        if (68 == variableId) {
            setVoteItem((app.model.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoteItem(app.model.Topic VoteItem) {
        this.voteItem = VoteItem;
        synchronized(this) {
            // Bit 0x1 triggers a full recompute; there is no per-field dirty tracking for the
            // topic.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setVoteItem during the pass leaves bits for
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the topic or its statistics are null.
        java.lang.String voteItemDescription = null;
        java.lang.String voteItemStatisticsLikeCountJavaLangString = null;
        java.lang.String topicTitleAltTextGetResourcesGetStringRecommendTitleVoteItemHeading = null;
        app.model.Topic voteItem = this.voteItem;
        int voteItemParticipantCount = 0;
        java.lang.String voteItemStatisticsCommentCountJavaLangString = null;
        java.lang.String voteDurationTextGetResourcesGetStringVoteDurationTimelineIntDaysLeft = null;
        java.util.List<app.model.Comment> voteItemHotComments = null;
        java.lang.String voteItemHeading = null;
        app.model.Article.Statistics voteItemStatistics = null;
        int androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLEGONE = 0;
        java.lang.String participantsTextGetResourcesGetStringTopicParticipantsTimelineIntParticipantCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLE = 0;
        java.lang.String topicTitleTextGetResourcesGetStringRecommendTitleVoteItemHeading = null;
        boolean AVoteItemDaysLeftLessThan0 = false;
        int voteItemStatisticsCommentCount = 0;
        int voteItemStatisticsLikeCount = 0;
        boolean voteItemHotCommentsEmpty = false;
        int voteItemDaysLeft = 0;
        int AVoteItemDaysLeftLessThan0VISIBLE = 0;

        // Either bit leads to a full recompute of every value below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (voteItem != null) {
                    // read voteItem.statistics
                    voteItemStatistics = voteItem.getStatistics();
                    // read voteItem.description
                    voteItemDescription = voteItem.getDescription();
                    // read voteItem.daysLeft
                    voteItemDaysLeft = voteItem.getDaysLeft();
                    // read voteItem.participantCount
                    voteItemParticipantCount = voteItem.getParticipantCount();
                    // read voteItem.hotComments
                    voteItemHotComments = voteItem.getHotComments();
                    // read voteItem.heading
                    voteItemHeading = voteItem.getHeading();
                }


                // Null statistics leave both counts at 0, which later become the text "0".
                if (voteItemStatistics != null) {
                    // read voteItem.statistics.likeCount
                    voteItemStatisticsLikeCount = voteItemStatistics.getLikeCount();
                    // read voteItem.statistics.commentCount
                    voteItemStatisticsCommentCount = voteItemStatistics.getCommentCount();
                }
                // read voteItem.daysLeft < 0
                AVoteItemDaysLeftLessThan0 = (voteItemDaysLeft) < (0);
            // read (voteDurationText.getResources().getString(R.string.vote_duration_timeline, voteItem.daysLeft))
            voteDurationTextGetResourcesGetStringVoteDurationTimelineIntDaysLeft = voteDurationText.getResources().getString(R.string.vote_duration_timeline, voteItemDaysLeft);
            // read (participantsText.getResources().getString(R.string.topic_participants_timeline, voteItem.participantCount))
            participantsTextGetResourcesGetStringTopicParticipantsTimelineIntParticipantCount = participantsText.getResources().getString(R.string.topic_participants_timeline, voteItemParticipantCount);
            // read (topicTitleAltText.getResources().getString(R.string.topic_recommend_title, voteItem.heading))
            topicTitleAltTextGetResourcesGetStringRecommendTitleVoteItemHeading = topicTitleAltText.getResources().getString(R.string.topic_recommend_title, voteItemHeading);
            // read (topicTitleText.getResources().getString(R.string.topic_recommend_title, voteItem.heading))
            topicTitleTextGetResourcesGetStringRecommendTitleVoteItemHeading = topicTitleText.getResources().getString(R.string.topic_recommend_title, voteItemHeading);
            if((dirtyFlags & 0x3L) != 0) {
                if(AVoteItemDaysLeftLessThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read voteItem.hotComments is empty
                voteItemHotCommentsEmpty = (voteItemHotComments != null ? voteItemHotComments.size() : 0) == 0;

            // String.valueOf turns the counts into text; for example, 12 likes becomes "12".
            voteItemStatisticsLikeCountJavaLangString = java.lang.String.valueOf(voteItemStatisticsLikeCount);
            voteItemStatisticsCommentCountJavaLangString = java.lang.String.valueOf(voteItemStatisticsCommentCount);
            // read voteItem.daysLeft < 0 ? View.GONE : View.VISIBLE
            AVoteItemDaysLeftLessThan0VISIBLE = ((AVoteItemDaysLeftLessThan0) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(voteItemHotCommentsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // The comment group shows only when hot comments are missing or empty, and the like
            // group only when at least one exists, so exactly one of the two is visible. For
            // example, 3 hot comments give comment group GONE and like group VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLE = ((voteItemHotCommentsEmpty) ? (View.VISIBLE) : (View.GONE));
            androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLEGONE = ((voteItemHotCommentsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // All writes share one mask, so the views change together in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, voteItemStatisticsCommentCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, voteItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteDurationText, voteDurationTextGetResourcesGetStringVoteDurationTimelineIntDaysLeft);
            // Example: daysLeft -1 hides the line, while daysLeft 0 keeps it visible with the text
            // formatted from 0; the text is set even when the view is hidden.
            this.voteDurationText.setVisibility(AVoteItemDaysLeftLessThan0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, voteItemStatisticsLikeCountJavaLangString);
            this.mCommentGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLE);
            this.mLikeGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoteItemHotCommentsSizeInt0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsText, participantsTextGetResourcesGetStringTopicParticipantsTimelineIntParticipantCount);
            // Both title views get the same heading through R.string.topic_recommend_title; each
            // resolves it with its own view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleText, topicTitleTextGetResourcesGetStringRecommendTitleVoteItemHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleAltText, topicTitleAltTextGetResourcesGetStringRecommendTitleVoteItemHeading);
        }
    }
}
