/*
 * Binds one reply comment to its item views. The setters store the comment, the comment contract
 * and a detail-mode flag, mark a dirty bit and request a rebind. executeBindings later reads the
 * collected bits and refreshes only the views whose inputs changed. Comment data drives the
 * avatar, name, time, reply-to label and the like and reply count texts, while detail mode swaps
 * the visibility of the secondary container and the article-detail group. Click listeners on the
 * more, like and reply views are attached on a full rebind and route by source id into
 * _internalCallbackOnClick, which forwards the current comment to the contract.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemArticleReplyBindingImpl extends ItemArticleReplyBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and placed in slots 13
        // to 17 of the bindings array, after slots 0 to 12 used by tagged views; the constructor
        // reads them back from those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replyToIndicator, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.toArticleDetail, 16);
        sViewsWithIds.put(R.id.toArticleDetailDivider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group replyToGroup;
    // listeners
    private final android.view.View.OnClickListener moreCallback;
    private final android.view.View.OnClickListener likeCallback;
    private final android.view.View.OnClickListener replyCallback;

    public ItemArticleReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 18 slots, indices 0 to 17, so the size
        // must cover the highest index put into sViewsWithIds; no included layouts are merged
        // because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemArticleReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast index
        // must match that view's slot in the layout and its position in the base constructor's
        // parameter list, or the cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use; views found by id (slots 13 to 17) carry no such
        // marker and are not cleared.
        this.avatar.setTag(null);
        this.commentCount.setTag(null);
        this.like.setTag(null);
        this.likeCount.setTag(null);
        // rootLayout and replyToGroup come from slots 0 and 4 and are held only in this class;
        // replyToGroup is the view whose visibility follows the comment's replyTo.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyToGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.replyToGroup.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.reply.setTag(null);
        this.replyTo.setTag(null);
        this.secondaryContainer.setTag(null);
        this.time.setTag(null);
        this.toArticleDetailGroup.setTag(null);
        setRootTag(root);
        // listeners
        moreCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        likeCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        replyCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        // Starts the first pass from the current variables, which are still null at this point, so
        // every view is filled with its empty-comment state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 rather than OR-ing is enough for a full refresh:
                // the 0x9, 0xc and 0x8 masks in executeBindings all include it, and the 0x20 and
                // 0x200 bits are derived inside the 0x9 block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones start value and any bits set
            // by setters since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones the matching setters pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setComment((com.veltadex.mobile.ui.model.Comment) variable);
        }
        else if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.model.CommentContract) variable);
        }
        else if (20 == variableId) {
            setDetailMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.veltadex.mobile.ui.model.Comment Comment) {
        // The field is written before the dirty bit is set, so the rebind sees the new comment;
        // 0x1 feeds the 0x9 mask in executeBindings.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setContract(@Nullable com.veltadex.mobile.ui.model.CommentContract Contract) {
        // Bit 0x2 is tested by no mask in executeBindings, so a new contract refreshes no view;
        // the click callbacks read mContract at click time instead.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDetailMode(@Nullable java.lang.Boolean DetailMode) {
        // A null value is unboxed as false by safeUnbox during binding; 0x4 feeds the 0xc mask.
        this.mDetailMode = DetailMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTimestamp = null;
        // The variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        com.veltadex.mobile.ui.model.Comment comment = mComment;
        int commentReplyCount = 0;
        java.lang.String userAvatar = null;
        com.veltadex.mobile.ui.model.CommentContract contract = mContract;
        int secondaryContainerVisibility = 0;
        java.lang.String likeText = null;
        int commentLikeCount = 0;
        boolean hasReplies = false;
        java.lang.String userName = null;
        boolean detailModeValue = false;
        java.lang.String displayTime = null;
        java.lang.String likeCountText = null;
        boolean hasLikes = false;
        java.lang.String commentCountText = null;
        java.lang.String replyCountText = null;
        int replyToGroupVisibility = 0;
        java.lang.String replyToUserName = null;
        int toArticleDetailGroupVisibility = 0;
        com.veltadex.mobile.ui.model.Comment commentReplyTo = null;
        com.veltadex.mobile.ui.model.User commentReplyToAuthor = null;
        java.lang.Boolean detailMode = mDetailMode;
        boolean commentReplyToIsNull = false;
        com.veltadex.mobile.ui.model.User commentAuthor = null;

        // 0x9 means the comment changed or a full rebind was requested. With a null comment the
        // counts stay 0 and the references stay null, so both hint strings show, replyToGroup is
        // GONE and the name and reply-to texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (comment != null) {
                    // read comment.replyCount
                    commentReplyCount = comment.getReplyCount();
                    // read comment.replyTo
                    commentReplyTo = comment.getReplyTo();
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.likeCount
                    commentLikeCount = comment.getLikeCount();
                    // read comment.timestamp
                    commentTimestamp = comment.getTimestamp();
                }


                // read (comment.replyCount) != (0)
                hasReplies = (commentReplyCount) != (0);
                // read (comment.replyTo) == (null)
                commentReplyToIsNull = (commentReplyTo) == (null);
                // read (comment.likeCount) != (0)
                hasLikes = (commentLikeCount) != (0);
                // read TimeUtil.getTimelineDisplayTime(resources, comment.timestamp)
                displayTime = com.veltadex.mobile.util.TimeUtilKt.getTimelineDisplayTime(getRoot().getContext().getResources(), commentTimestamp);
            // Each boolean picks one of two branch bits on the local copy: hasReplies sets 0x200
            // or 0x100, a null replyTo sets 0x2000 or 0x1000, and hasLikes sets 0x20 or 0x10. For
            // example, likeCount 0 sets 0x10, so the 0x20 block skips formatting and the like hint
            // string is shown.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(commentReplyToIsNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasLikes) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The reply target's author is read only through non-null links, so a reply with
                // no target, or a target with no author, leaves replyToUserName null.
                if (commentReplyTo != null) {
                    // read comment.replyTo.author
                    commentReplyToAuthor = commentReplyTo.getAuthor();
                }
                if (commentAuthor != null) {
                    // read comment.author.avatar
                    userAvatar = commentAuthor.getAvatar();
                    // read comment.author.name
                    userName = commentAuthor.getName();
                }


                // read (comment.replyTo) == (null) ? View.GONE : View.VISIBLE
                replyToGroupVisibility = ((commentReplyToIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if (commentReplyToAuthor != null) {
                    // read comment.replyTo.author.name
                    replyToUserName = commentReplyToAuthor.getName();
                }
        }

        // 0xc means detailMode changed or a full rebind was requested. A true value hides
        // secondaryContainer and shows toArticleDetailGroup; a false or null value does the
        // reverse.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read safeUnbox(detailMode)
                    detailModeValue = androidx.databinding.ViewDataBinding.safeUnbox(detailMode);
                if((dirtyFlags & 0xcL) != 0) {
                    if(detailModeValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read detailMode ? View.GONE : View.VISIBLE
                    secondaryContainerVisibility = ((detailModeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read detailMode ? View.VISIBLE : View.GONE
                    toArticleDetailGroupVisibility = ((detailModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The like count is formatted only when hasLikes set 0x20; for example, likeCount 5 is
        // passed to foldNumberString. A zero count leaves likeCountText null, and that value is
        // not chosen below.
        if ((dirtyFlags & 0x20L) != 0) {
                // read StringUtil.foldNumberString(commentLikeCount)
                likeCountText = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentLikeCount);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read StringUtil.foldNumberString(commentReplyCount)
                replyCountText = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentReplyCount);
        }
        // Chooses between the formatted count and a hint resource: replyCount 0 shows
        // article_detail_comment_comment_hint, while replyCount 12 shows the result of
        // foldNumberString(12).
        if ((dirtyFlags & 0x9L) != 0) {

            // read (hasLikes) ? (likeCountText) : (@string/article_detail_comment_like_hint)
            likeText = ((hasLikes) ? (likeCountText) : (likeCount.getResources().getString(R.string.article_detail_comment_like_hint)));
            // read (hasReplies) ? (replyCountText) : (@string/article_detail_comment_comment_hint)
            commentCountText = ((hasReplies) ? (replyCountText) : (commentCount.getResources().getString(R.string.article_detail_comment_comment_hint)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeText);
            this.replyToGroup.setVisibility(replyToGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTo, replyToUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, displayTime);
        }
        // Listeners are attached only on a full rebind. Later comment or contract changes need no
        // reattach because the callbacks read the fields when the view is clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.like.setOnClickListener(likeCallback);
            this.more.setOnClickListener(moreCallback);
            this.reply.setOnClickListener(replyCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.secondaryContainer.setVisibility(secondaryContainerVisibility);
            this.toArticleDetailGroup.setVisibility(toArticleDetailGroupVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 opens the action dialog,
        // 2 likes and 3 replies. A null contract makes the click do nothing, and the comment is
        // passed even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.veltadex.mobile.ui.model.CommentContract commentContract = mContract;
                com.veltadex.mobile.ui.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.showCommentActionDialog(commentComment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.veltadex.mobile.ui.model.CommentContract commentContract = mContract;
                com.veltadex.mobile.ui.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.likeComment(commentComment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.veltadex.mobile.ui.model.CommentContract commentContract = mContract;
                com.veltadex.mobile.ui.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.replyComment(commentComment);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 comment, 0x2 contract, 0x4 detailMode, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
