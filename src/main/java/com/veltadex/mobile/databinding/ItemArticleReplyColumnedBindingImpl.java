/*
 * Binds one comment to the columned reply item. Four setters store a color value, an int used as
 * the name's text color, the comment and its action contract; each marks its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and refreshes only the
 * views whose inputs changed, with bit 0x10 standing for a full rebind. Comment data fills the
 * avatar, name, time, reply-to label and the like and reply texts. The more, like-area and
 * detail-area views get click listeners that dispatch by source id to _internalCallbackOnClick,
 * which hands the current comment to the contract.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemArticleReplyColumnedBindingImpl extends ItemArticleReplyColumnedBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 12 to 16, after tagged slots 0 to 11. The like and reply views
        // are among them, so this layout binds nothing to them and gives them no listener.
        sViewsWithIds.put(R.id.replyToIndicator, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.like, 14);
        sViewsWithIds.put(R.id.reply, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View detailArea;
    @NonNull
    private final androidx.constraintlayout.widget.Group replyToGroup;
    @NonNull
    private final android.view.View likeArea;
    // listeners
    private final android.view.View.OnClickListener moreCallback;
    private final android.view.View.OnClickListener detailCallback;
    private final android.view.View.OnClickListener likeCallback;

    public ItemArticleReplyColumnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, the highest being the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemArticleReplyColumnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, not slot order: for example,
        // avatar is slot 2 and avatarBackground is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.avatarBackground.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        // rootLayout, detailArea, replyToGroup and likeArea are held only in this class;
        // detailArea and likeArea are the click targets for opening detail and for liking.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailArea = (android.view.View) bindings[11];
        this.detailArea.setTag(null);
        this.replyToGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.replyToGroup.setTag(null);
        this.likeArea = (android.view.View) bindings[9];
        this.likeArea.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.replyTo.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        moreCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        detailCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        likeCallback = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full refresh: the 0x14, 0x11, 0x12 and 0x10 masks in
                // executeBindings all include it, and the 0x40 and 0x100 bits are derived inside
                // the 0x14 block.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These are the same ids the setters pass to notifyPropertyChanged. The int variables are
        // unboxed by the cast, so a null value or a non-Integer throws instead of returning false.
        boolean variableSet = true;
        if (7 == variableId) {
            setColorRes((int) variable);
        }
        else if (51 == variableId) {
            setVisibilityState((int) variable);
        }
        else if (11 == variableId) {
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

    public void setColorRes(int ColorRes) {
        this.mColorRes = ColorRes;
        synchronized(this) {
            // 0x1 reaches the avatarBackground tint through the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setVisibilityState(int VisibilityState) {
        this.mVisibilityState = VisibilityState;
        synchronized(this) {
            // 0x2 reaches the name text color through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setComment(@Nullable app.model.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x4 reaches every comment-driven view through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setContract(@Nullable app.model.CommentActions Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x8 is tested by no mask, so a new contract refreshes no view; clicks read
            // mContract when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every field change is reported as not
        // handled.
        return false;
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
        int colorRes = this.mColorRes;
        int visibilityState = this.mVisibilityState;
        app.model.Comment comment = mComment;
        int commentReplyCount = 0;
        java.lang.String userAvatar = null;
        app.model.CommentActions contract = mContract;
        int replyToGroupVisibility = 0;
        java.lang.String likeText = null;
        int commentLikeCount = 0;
        boolean hasLikes = false;
        boolean hasReplies = false;
        java.lang.String userName = null;
        boolean commentReplyToIsNull = false;
        java.lang.String displayTime = null;
        java.lang.String likeCountText = null;
        java.lang.String replyCountText = null;
        java.lang.String commentCountText = null;
        app.model.Comment commentReplyTo = null;
        app.model.User commentReplyToAuthor = null;
        app.model.User commentAuthor = null;
        java.lang.String replyToUserName = null;

        // A null comment leaves the counts at 0 and the references null, which gives both hint
        // texts, a GONE replyToGroup and null name and reply-to texts.
        if ((dirtyFlags & 0x14L) != 0) {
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
            // Branch bits on the local copy: hasReplies sets 0x100 or 0x80, a null replyTo sets
            // 0x400 or 0x200, and hasLikes sets 0x40 or 0x20. The later blocks test 0x40 and 0x100
            // to decide whether to format a count.
            if((dirtyFlags & 0x14L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(commentReplyToIsNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasLikes) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The target's author is read only through non-null links, so a reply with no target,
            // or a target with no author, leaves replyToUserName null.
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

        // Example: likeCount 1200 sets 0x40, so foldNumberString(1200) becomes the like text;
        // likeCount 0 skips this block and the like hint resource is shown instead.
        if ((dirtyFlags & 0x40L) != 0) {
                // read StringUtil.foldNumberString(comment.likeCount)
                likeCountText = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentLikeCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read StringUtil.foldNumberString(comment.replyCount)
                replyCountText = com.veltadex.mobile.util.StringUtilKt.foldNumberString(commentReplyCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read (hasLikes) ? (likeCountText) : (@string/article_detail_comment_like_hint)
            likeText = ((hasLikes) ? (likeCountText) : (likeCount.getResources().getString(R.string.article_detail_comment_like_hint)));
            // read (hasReplies) ? (replyCountText) : (@string/article_detail_comment_comment_hint)
            commentCountText = ((hasReplies) ? (replyCountText) : (commentCount.getResources().getString(R.string.article_detail_comment_comment_hint)));
        }
        // These writes run only under 0x14, so a change to the color or the text-color value alone
        // does not reload the avatar or the texts.
        if ((dirtyFlags & 0x14L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeText);
            this.replyToGroup.setVisibility(replyToGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTo, replyToUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, displayTime);
        }
        // colorRes is handed to setImageTint for avatarBackground on a full rebind or after
        // setColorRes; if it was never set, the value passed is 0.
        if ((dirtyFlags & 0x11L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setImageTint(this.avatarBackground, colorRes);
        }
        // Listeners are attached only during a full rebind; comment or contract changes do not
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailArea.setOnClickListener(detailCallback);
            this.likeArea.setOnClickListener(likeCallback);
            this.more.setOnClickListener(moreCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // visibilityState is passed straight to setTextColor, so it is applied as a color int;
            // if it was never set, the value is 0.
            this.name.setTextColor(visibilityState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 from more opens the action dialog, 2 from likeArea likes the comment and 3 from
        // detailArea opens comment detail. Each does nothing while the contract is null, and the
        // comment is passed even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.model.CommentActions commentContract = mContract;
                app.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.showCommentActionDialog(commentComment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.model.CommentActions commentContract = mContract;
                app.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.toCommentDetail(commentComment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.model.CommentActions commentContract = mContract;
                app.model.Comment commentComment = mComment;
                // commentContract != null
                boolean commentContractJavaLangObjectNull = false;
                // commentContract != null
                commentContractJavaLangObjectNull = (commentContract) != (null);
                if (commentContractJavaLangObjectNull) {



                    commentContract.likeComment(commentComment);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 avatarBorderTintColor, 0x2 tintColor, 0x4 comment, 0x8 contract, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
