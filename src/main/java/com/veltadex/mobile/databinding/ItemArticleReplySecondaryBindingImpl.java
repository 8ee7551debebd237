/*
 * Turns a Comment into the contents of a secondary reply row and routes three taps to a
 * CommentActions handler. setComment and setContract store a value, OR a bit into mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits, reads the comment once,
 * derives texts and a visibility, and writes them into the views. The constructor must fill the
 * view fields, attach the three listeners and call invalidateAll in that order, so the first pass
 * sees every view. Click handling reads mComment and mContract when a tap arrives, not when the
 * row was bound.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemArticleReplySecondaryBindingImpl extends ItemArticleReplySecondaryBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id and stored in slots 11 to 15 of the
     * bindings array. Slots 0 to 10 hold the views that are bound. mapBindings fills a single
     * array of 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.replyToIndicator, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.like, 13);
        sViewsWithIds.put(R.id.reply, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 and mboundView8 carry only click listeners: mboundView10 triggers reply and
     * mboundView8 triggers like. mboundView4 is the group whose visibility follows
     * comment.replyTo.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    /**
     * These listeners are created once in the constructor and attached in the first binding pass.
     * They are never replaced, because they look up the contract and comment only when tapped.
     */
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;

    public ItemArticleReplySecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the size of the bindings array and must cover the highest slot used, which is
        // divider at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable fields are watched, which is why
     * onFieldChange always returns false. Slots map to views as follows: avatar 1, name 2, replyTo
     * 3, time 5, more 6, likeCount 7, commentCount 9, with the id-only views at 11 to 15.
     */
    private ItemArticleReplySecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // binding markers afterwards.
        this.avatar.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.replyTo.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass runs only after all fields and listeners exist.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. Every test in executeBindings includes that bit, so a full invalidation
     * rebinds all texts and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all flags rather than ORing into them; the single bit
                // is enough because bit 0x4 already triggers every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, meaning a setter or invalidateAll has run since the
     * last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the id that setComment notifies and id 16 the one setContract notifies. Any other
     * id returns false so the caller can tell that this layout lacks that variable. A value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setComment((app.model.Comment) variable);
        }
        else if (16 == variableId) {
            setContract((app.model.CommentActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which is part of mask 0x5, so the next pass recomputes every text and the
     * reply-target group.
     */
    @Override
    public void setComment(@Nullable app.model.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContract(@Nullable app.model.CommentActions Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass raises fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Comment comment = mComment;
        app.model.CommentActions contract = mContract;
        java.lang.String commentCountText = null;
        boolean commentReplyToNull = false;
        boolean commentReplyCountNot0 = false;
        boolean commentLikeCountNot0 = false;
        java.lang.String commentReplyToAuthorName = null;
        int replyToIndicatorViewVISIBLEViewGONE = 0;
        java.lang.String stringUtilsFoldNumberStringCommentReplyCount = null;
        java.lang.String likeCountText = null;
        java.lang.String timeUtilsGetTimelineDisplayTimeResourcesCommentTimestamp = null;
        int commentReplyCount = 0;
        app.model.Comment commentReplyTo = null;
        app.model.User commentReplyToAuthor = null;
        java.lang.String stringUtilsFoldNumberStringCommentLikeCount = null;
        int commentLikeCount = 0;
        java.lang.String avatarUrl = null;
        java.lang.String timestamp = null;
        android.content.res.Resources resources = null;
        app.model.User commentAuthor = null;
        java.lang.String commentAuthorName = null;

        // Mask 0x5 means the comment changed or everything was invalidated. Example: after
        // setContract alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block and all text
        // writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read getRoot().getContext().getResources()
            resources = getRoot().getContext().getResources();

            // With a null comment, the counts stay 0, replyTo stays null and the author stays
            // null. The row then shows both hint strings, hides the reply-target group and gets
            // null name and time inputs.
            if (comment != null) {
                // read comment.replyCount
                commentReplyCount = comment.getReplyCount();
                // read comment.replyTo
                commentReplyTo = comment.getReplyTo();
                // read comment.likeCount
                commentLikeCount = comment.getLikeCount();
                // read comment.author
                commentAuthor = comment.getAuthor();
                // read comment.timestamp
                timestamp = comment.getTimestamp();
            }
            // read comment.replyCount != 0
            commentReplyCountNot0 = (commentReplyCount) != (0);
            // read comment.replyTo == null
            commentReplyToNull = (commentReplyTo) == (null);
            // read comment.likeCount != 0
            commentLikeCountNot0 = (commentLikeCount) != (0);
            // read com.veltadex.mobile.util.TimeUtilKt.getTimelineDisplayTime(resources, comment.timestamp)
            timeUtilsGetTimelineDisplayTimeResourcesCommentTimestamp = com.veltadex.mobile.util.TimeUtilKt.getTimelineDisplayTime(resources, timestamp);
            // These bits are set only in the local copy. They record which side of each condition
            // holds, and 0x100 and 0x10 gate the number formatting below.
            if((dirtyFlags & 0x5L) != 0) {
                if(commentReplyCountNot0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(commentReplyToNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(commentLikeCountNot0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read comment.replyTo != null ? comment.replyTo.author : null
            commentReplyToAuthor = ((commentReplyTo != null) ? (commentReplyTo.getAuthor()) : (null));
            // read comment.author != null ? comment.author.avatar : null
            avatarUrl = ((commentAuthor != null) ? (commentAuthor.getAvatar()) : (null));
            // read comment.author != null ? comment.author.name : null
            commentAuthorName = ((commentAuthor != null) ? (commentAuthor.getName()) : (null));
            // read comment.replyTo == null ? View.GONE : View.VISIBLE
            replyToIndicatorViewVISIBLEViewGONE = ((commentReplyToNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read comment.replyTo.author != null ? comment.replyTo.author.name : null
            commentReplyToAuthorName = ((commentReplyToAuthor != null) ? (commentReplyToAuthor.getName()) : (null));
        }
        // Formats the reply count only when it is nonzero. For a count of 0, bit 0x80 is set
        // instead, the call is skipped and the hint string is used.
        if ((dirtyFlags & 0x100L) != 0) {
            // read com.veltadex.mobile.util.StringUtilKt.foldNumberString(comment.replyCount)
            stringUtilsFoldNumberStringCommentReplyCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentReplyCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.veltadex.mobile.util.StringUtilKt.foldNumberString(comment.likeCount)
            stringUtilsFoldNumberStringCommentLikeCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentLikeCount);
        }

        // Example: if likeCount is 0, bit 0x8 is set and likeCount shows the
        // article_detail_comment_like_hint string. If it is 5, bit 0x10 is set and the text is
        // foldNumberString(5). The comment count follows the same rule with replyCount.
        if ((dirtyFlags & 0x5L) != 0) {
            // read comment.likeCount != 0 ? foldNumberString(comment.likeCount) : @string/article_detail_comment_like_hint
            likeCountText = (commentLikeCountNot0) ? (stringUtilsFoldNumberStringCommentLikeCount) : (this.likeCount.getResources().getString(R.string.article_detail_comment_like_hint));
            // read comment.replyCount != 0 ? foldNumberString(comment.replyCount) : @string/article_detail_comment_comment_hint
            commentCountText = (commentReplyCountNot0) ? (stringUtilsFoldNumberStringCommentReplyCount) : (this.commentCount.getResources().getString(R.string.article_detail_comment_comment_hint));
        }
        // Writes every comment-derived value in one place. mboundView4 becomes VISIBLE only when
        // replyTo is non-null. The replyTo text is the target author's name, or null if the target
        // or its author is missing.
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            this.mboundView4.setVisibility(replyToIndicatorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTo, commentReplyToAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeUtilsGetTimelineDisplayTimeResourcesCommentTimestamp);
        }
        // Only bit 0x4 from invalidateAll reaches this block, so the listeners are attached on the
        // first pass and again only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback85);
            this.mboundView8.setOnClickListener(mCallback84);
            this.more.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mContract and mComment at tap time. A null contract makes the tap a
        // no-op, while a null comment is still passed on to the contract.
        switch(sourceId) {
            case 1: {
                // contract
                app.model.CommentActions contract = mContract;
                // comment
                app.model.Comment comment = mComment;
                // contract != null
                boolean contractJavaLangObjectNull = false;
                // contract != null
                contractJavaLangObjectNull = (contract) != (null);
                if (contractJavaLangObjectNull) {




                    // The more button opens the action dialog for this comment.
                    contract.showCommentActionDialog(comment);
                }
                break;
            }
            case 2: {
                // contract
                app.model.CommentActions contract = mContract;
                // comment
                app.model.Comment comment = mComment;
                // contract != null
                boolean contractJavaLangObjectNull = false;
                // contract != null
                contractJavaLangObjectNull = (contract) != (null);
                if (contractJavaLangObjectNull) {




                    // Tapping mboundView8 asks the contract to like the comment.
                    contract.likeComment(comment);
                }
                break;
            }
            case 3: {
                // contract
                app.model.CommentActions contract = mContract;
                // comment
                app.model.Comment comment = mComment;
                // contract != null
                boolean contractJavaLangObjectNull = false;
                // contract != null
                contractJavaLangObjectNull = (contract) != (null);
                if (contractJavaLangObjectNull) {




                    // Tapping mboundView10 asks the contract to reply to the comment.
                    contract.replyComment(comment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): contract
        flag 2 (0x4L): null
        flag 3 (0x8L): comment.likeCount != 0 is false
        flag 4 (0x10L): comment.likeCount != 0 is true
        flag 5 (0x20L): comment.replyTo == null is false
        flag 6 (0x40L): comment.replyTo == null is true
        flag 7 (0x80L): comment.replyCount != 0 is false
        flag 8 (0x100L): comment.replyCount != 0 is true
    flag mapping end*/
}
