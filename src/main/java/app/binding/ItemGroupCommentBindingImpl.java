/*
 * Binds one comment row of a comment group: setters store a Comment, a CommentActions handler and
 * a loading flag, each setting a dirty bit and requesting a rebind. executeBindings snapshots and
 * clears those bits and derives texts and visibilities from the comment. It adds derived bits that
 * choose between count and hint labels, then writes only the views whose inputs changed. The
 * included region tag binding is observed as local field 0, and its text and visibility come from
 * comment.region. Clicks on the like, more and reply buttons go through numbered callbacks to the
 * handler with the current comment.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ActivityItem;
import app.model.Comment;
import app.model.CommentActions;
import app.model.CommentGroupInfo;
import app.model.Image;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;

import com.veltadex.mobile.generated.callback.OnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

import java.util.List;

import app.adapters.BindingAdapters;

public class ItemGroupCommentBindingImpl extends ArticleDetailBinding4 implements com.veltadex.mobile.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover every view; the root in slot 0 includes layout_comment_region_tag,
        // whose binding lands in slot 14.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0, 
            new String[] {"layout_comment_region_tag"},
            new int[] {14},
            new int[] { R.layout.layout_comment_region_tag});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 15 to 21, after the tagged views in slots 1 to 13 that
        // the expressions write to.
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.replyToIndicator, 16);
        sViewsWithIds.put(R.id.source, 17);
        sViewsWithIds.put(R.id.infoBarrier, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.eventContainer, 20);
        sViewsWithIds.put(R.id.eventIcon, 21);
    }
    /**
     * Bits are 0x1 region tag change, 0x2 comment, 0x4 handler, 0x8 loading and 0x10 full
     * invalidation. Higher bits are set only inside executeBindings to record which branch of a
     * count, visibility or loading choice was taken. -1 lasts until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final View mReplyDivider;
    @NonNull
    private final View mLikeDivider;
    @NonNull
    private final Group mInfoGroup;
    @NonNull
    private final TextView mReplyCount;
    // listeners
    private final android.view.View.OnClickListener replyClickListener;
    private final android.view.View.OnClickListener moreClickListener;
    private final android.view.View.OnClickListener likeClickListener;

    public ItemGroupCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
    }
    private ItemGroupCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field, the included regionTag; the
        // casts pick views out of the bindings slots listed above.
        super(bindingComponent, root, 1
            , (ImageView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[21]
            , (FlexboxLayout) bindings[5]
            , (Barrier) bindings[18]
            , (LottieAnimationView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (StringBinding) bindings[14]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings has already read from the tagged views.
        this.replyCountText.setTag(null);
        this.imagesLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likeText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mReplyDivider = (View) bindings[12];
        this.mReplyDivider.setTag(null);
        this.mLikeDivider = (View) bindings[13];
        this.mLikeDivider.setTag(null);
        this.mInfoGroup = (Group) bindings[3];
        this.mInfoGroup.setTag(null);
        this.mReplyCount = (TextView) bindings[6];
        this.mReplyCount.setTag(null);
        this.moreButton.setTag(null);
        this.authorNameText.setTag(null);
        // Makes this binding the parent of the included regionTag binding.
        setContainedBinding(this.regionTag);
        this.replyButton.setTag(null);
        this.replyToText.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        this.replyClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        this.moreClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        this.likeClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates the included binding, so both parts rebind.
                mDirtyFlags = 0x10L;
        }
        regionTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included region tag still has unapplied bindings.
        if (regionTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 16 and 19 match what the setters announce; a null value for loading fails when
        // it is unboxed to boolean.
        if (11 == variableId) {
            setComment((app.model.Comment) variable);
        }
        else if (16 == variableId) {
            setHandler((CommentActions) variable);
        }
        else if (19 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds the included regionTag binding.
                return onRegionTagChange((StringBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRegionTagChange(StringBinding regionTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets 0x1. That bit enters no mask in executeBindings,
                        // but it keeps hasPendingBindings true until the next pass, which ends by
                        // running the included binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which only drives the divider visibilities.
     */
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * The comment is kept in mDetail; bit 0x2 makes the next pass recompute all comment-derived
     * text and visibility.
     */
    public void setComment(@Nullable app.model.Comment comment) {
        this.mDetail = comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * The handler is kept in mAuthor, which the click dispatch reads. Bit 0x4 is not tested by
     * executeBindings because the listeners read the handler only when clicked.
     */
    public void setHandler(@Nullable CommentActions handler) {
        this.mAuthor = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // dispatch OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) { switch(sourceId) {
        // Each case reads mDetail and mAuthor at click time, so a click after setComment acts on
        // the new comment. With no handler the click does nothing, while a null comment is still
        // passed on.
        case 3: {
            // comment
            app.model.Comment handlerComment = this.mDetail;
            // handler != null
            boolean handlerJavaLangObjectNull = (this.mAuthor) != (null);
            if (handlerJavaLangObjectNull) {
                this.mAuthor.replyComment(handlerComment);
            }
        }
        break;
        case 1: {
            // comment
            app.model.Comment handlerComment = this.mDetail;
            // handler != null
            boolean handlerJavaLangObjectNull = (this.mAuthor) != (null);
            if (handlerJavaLangObjectNull) {
                this.mAuthor.showCommentActionDialog(handlerComment);
            }
        }
        break;
        case 2: {
            // comment
            app.model.Comment handlerComment = this.mDetail;
            // handler != null
            boolean handlerJavaLangObjectNull = (this.mAuthor) != (null);
            if (handlerJavaLangObjectNull) {
                this.mAuthor.likeComment(handlerComment);
            }
        }
        break;
    }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call made during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.mDetail;
        boolean loading = this.mLoading;
        java.lang.String commentTimeText = null;
        java.lang.String replyToAuthorName = null;
        java.lang.String commentAuthorName = null;
        java.lang.String eventTitle = null;
        java.lang.String commentRegion = null;
        int regionTagVisibility = 0;
        int commentReplyCount = 0;
        int commentLikeCount = 0;
        boolean replyCountNotZero = false;
        boolean likeCountNotZero = false;
        int imagesVisibility = 0;
        int replyToGroupVisibility = 0;

        // Bits 0x2 or 0x10: the comment changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                CommentGroupInfo commentGroupInfo = null;
                Comment commentReplyTo = null;
                User commentAuthor = null;
                List<Image> commentImages = null;
                java.lang.String commentTimestamp = null;
                // With a null comment the counts stay 0 and every read value stays null. Both
                // count labels then fall back to hints, and the optional views get their
                // empty-case visibility.
                if (comment != null) {
                    // read comment.groupInfo
                    commentGroupInfo = comment.getGroupInfo();
                    // read comment.replyCount
                    commentReplyCount = comment.getReplyCount();
                    // read comment.replyTo
                    commentReplyTo = comment.getReplyTo();
                    // read comment.region
                    commentRegion = comment.getRegion();
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.images
                    commentImages = comment.getImages();
                    // read comment.likeCount
                    commentLikeCount = comment.getLikeCount();
                    // read comment.timestamp
                    commentTimestamp = comment.getTimestamp();
                }
                // read comment.groupInfo.event
                ActivityItem commentGroupInfoEvent = (commentGroupInfo != null) ? commentGroupInfo.getEvent() : null;
                replyCountNotZero = (commentReplyCount) != (0);
                boolean commentReplyToNull = (commentReplyTo) == (null);
                likeCountNotZero = (commentLikeCount) != (0);
                commentTimeText = RelativeTimeFormatter.formatRelativeTime(resources, commentTimestamp);
                // The repeated mask test is always true here; it records the chosen branch. For
                // example, a reply count of 5 sets 0x1000, which lets the count be formatted
                // further down, while 0 sets 0x800.
                if((dirtyFlags & 0x12L) != 0) {
                    if(replyCountNotZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    // No replyTo sets 0x10000 and hides the info group; otherwise 0x8000 is set.
                    if(commentReplyToNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(likeCountNotZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read comment.replyTo.author
                User replyToAuthor = (commentReplyTo != null) ? commentReplyTo.getAuthor() : null;
                // A null region counts as length 0, so the region tag is hidden.
                int commentRegionLength = (commentRegion != null) ? commentRegion.length() : 0;
                commentAuthorName = (commentAuthor != null) ? commentAuthor.getName() : null;
                int commentImagesSize = (commentImages != null) ? commentImages.size() : 0;
                eventTitle = (commentGroupInfoEvent != null) ? commentGroupInfoEvent.getHeading() : null;
                replyToGroupVisibility = ((commentReplyToNull) ? (View.GONE) : (View.VISIBLE));
                boolean commentRegionLengthGt0 = (commentRegionLength) > (0);
                // A null image list counts as empty and hides imagesLayout.
                boolean commentImagesEmpty = (commentImagesSize) == (0);
                if((dirtyFlags & 0x12L) != 0) {
                    if(commentRegionLengthGt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(commentImagesEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                replyToAuthorName = (replyToAuthor != null) ? replyToAuthor.getName() : null;
                regionTagVisibility = ((commentRegionLengthGt0) ? (View.VISIBLE) : (View.GONE));
                imagesVisibility = ((commentImagesEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        int replyDividerVisibility = 0;
        int likeDividerVisibility = 0;
        // Bits 0x8 or 0x10: loading changed or everything was invalidated. Loading true hides the
        // reply divider and shows the like divider; false does the opposite.
        if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags = loading ? (0x100L | 0x4000L | dirtyFlags) : (0x80L | 0x2000L | dirtyFlags);
                replyDividerVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
                likeDividerVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        // Only the comment branch above sets 0x40 and 0x1000, so each count is formatted only when
        // that branch ran with a nonzero count; otherwise the text stays null.
        java.lang.String likeCountText = ((dirtyFlags & 0x40L) != 0) ? TextFormatUtils.formatCount(commentLikeCount) : null;
        java.lang.String replyLabel = ((dirtyFlags & 0x1000L) != 0) ? TextFormatUtils.formatCount(commentReplyCount) : null;
        java.lang.String likeLabel;
        // Example: likeCount 0 gives likeLabel the like hint string, while replyCount 7 keeps the
        // formatted count computed above as replyLabel.
        if ((dirtyFlags & 0x12L) != 0) {
                // a zero count shows the hint text instead of the number
                likeLabel = (likeCountNotZero) ? likeCountText : likeText.getResources().getString(R.string.article_detail_comment_like_hint);
                if (!replyCountNotZero) {
                    replyLabel = replyCountText.getResources().getString(R.string.article_detail_comment_comment_hint);
                }
        }
        else {
                // Without a comment change both labels are cleared, but they are only written to
                // views under the same mask below, so these nulls are never used.
                replyLabel = null;
                likeLabel = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setTextOrHide(this.replyCountText, replyLabel);
            this.imagesLayout.setVisibility(imagesVisibility);
            BindingAdapters.setTextOrHide(this.likeText, likeLabel);
            // mInfoGroup follows replyTo: it is GONE when the comment has no replyTo.
            this.mInfoGroup.setVisibility(replyToGroupVisibility);
            // The view kept in mReplyCount receives the event heading from
            // comment.groupInfo.event, not a count.
            BindingAdapters.setTextOrHide(this.mReplyCount, eventTitle);
            BindingAdapters.setTextOrHide(this.authorNameText, commentAuthorName);
            // Both the included tag's root visibility and its text are set here; the text reaches
            // its views when executeBindingsOn runs at the end.
            this.regionTag.getRoot().setVisibility(regionTagVisibility);
            this.regionTag.setText(commentRegion);
            BindingAdapters.setTextOrHide(this.replyToText, replyToAuthorName);
            BindingAdapters.setTextOrHide(this.time, commentTimeText);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeButton.setOnClickListener(likeClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
            this.replyButton.setOnClickListener(replyClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mReplyDivider.setVisibility(replyDividerVisibility);
            this.mLikeDivider.setVisibility(likeDividerVisibility);
        }
        // Runs on every pass so any pending change in the included binding, including the text
        // just set, is applied.
        executeBindingsOn(regionTag);
    }
}
