/*
 * Binds one comment row. A Comment and a CommentActions are set through setVariable or their
 * setters, and they fill the avatar, author name, reply-to name, relative timestamp, like and
 * reply counts and a nested region tag binding. Each setter sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears those bits, derives texts and visibilities from the
 * comment, pushes them to the views and then executes the nested region tag binding. Three click
 * listeners route taps to _internalCallbackOnClick, which forwards them to the matching
 * CommentActions method.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

import app.model.Comment;
import app.model.CommentActions;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;
import app.binding.list.ViewBindings;
import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;

public class ItemGroupCommentSecondaryBindingImpl extends DetailHeaderBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener replyClickListener;
    private final ConstraintLayout rootLayout;
    private final Group replyGroup;

    static {
        // Declares 14 binding slots and places the included region tag layout in slot 11 under the
        // root in slot 0; replyToIndicator and content get slots 12 and 13 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_comment_region_tag"}, new int[]{11},
                new int[]{R.layout.layout_comment_region_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyToIndicator, 12);
        sViewsWithIds.put(R.id.content, 13);
    }

    /**
     * Bit 1 is a region tag change, 2 a new comment, 4 new actions and 8 a full invalidation. Bits
     * from 0x10 upward are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupCommentSecondaryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private ItemGroupCommentSecondaryBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 1 is the count of local fields given to the superclass; onFieldChange treats local
        // field 0 as the region tag binding.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (LottieAnimationView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (StringBinding) bindings[11],
                (ImageView) bindings[9],
                (TextView) bindings[3],
                (ImageView) bindings[12],
                (TextView) bindings[5]);
        avatar.setTag(null);
        replyCount.setTag(null);
        likeButton.setTag(null);
        likeCount.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        replyGroup = (Group) bindings[4];
        replyGroup.setTag(null);
        actionButton.setTag(null);
        userName.setTag(null);
        setContainedBinding(this.regionTag);
        replyButton.setTag(null);
        replyToName.setTag(null);
        timestamp.setTag(null);

        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on.
        // The listeners are created once here and attached only when bit 8 is set.
        this.actionClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        this.likeClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        this.replyClickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        // Sets bit 8, so the first pass binds every data view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1 and reports a change. Bit 1 lies outside the 0xa mask, so on its
     * own it updates none of this row's views; only the nested binding executed at the end of
     * executeBindings reacts to it.
     */
    private boolean onChangeCommentRegion(StringBinding commentRegionTagBinding,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included region tag binding also counts, so the row is pending when
        // either binding has dirty bits.
        return this.regionTag.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any comment, actions or region bits, because bit 8
            // alone rebinds every view and reattaches the listeners.
            mDirtyFlags = 8;
        }
        this.regionTag.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentRegion((StringBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 16 match the ids that setComment and setActions pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setComment((Comment) variable);
        } else if (16 == variableId) {
            setActions((CommentActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable Comment comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 4 is in none of the masks executeBindings tests, so new actions update no view; they are
     * read only when a tap reaches _internalCallbackOnClick.
     */
    public void setActions(@Nullable CommentActions actions) {
        this.actions = actions;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the fields at tap time, so a tap uses the latest comment and actions. With null
        // actions the tap is ignored, while a null comment is still passed on.
        switch (sourceId) {
            case 1: {
                // actionClickListener
                Comment comment = this.comment;
                CommentActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.showCommentActionDialog(comment);
                }
                break;
            }
            case 2: {
                // likeClickListener
                Comment comment = this.comment;
                CommentActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.likeComment(comment);
                }
                break;
            }
            case 3: {
                // replyClickListener
                Comment comment = this.comment;
                CommentActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.replyComment(comment);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps any bit a setter sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        // 0xa picks out a new comment (2) or a full invalidation (8). For example, flags 0x4 from
        // setActions alone give 0 here, so the comment is not read.
        long commentFlags = dirtyFlags & 0xaL;
        int commentReplyCount;
        boolean hasReplies;
        String timestampText;
        String replyToAuthorName;
        String authorAvatar;
        int regionVisibility;
        String authorName;
        String commentRegion;
        int commentLikeCount;
        int replyGroupVisibility;
        boolean hasLikes;
        if (commentFlags != 0L) {
            Resources res = getRoot().getContext().getResources();
            Comment replyTo;
            User author;
            String commentTimestamp;
            // A null comment yields zero counts and null texts, so the views are cleared instead
            // of keeping the previous comment's data.
            if (comment != null) {
                commentReplyCount = comment.getReplyCount();
                replyTo = comment.getReplyTo();
                commentRegion = comment.getRegion();
                author = comment.getAuthor();
                commentLikeCount = comment.getLikeCount();
                commentTimestamp = comment.getTimestamp();
            } else {
                commentTimestamp = null;
                commentReplyCount = 0;
                replyTo = null;
                commentRegion = null;
                author = null;
                commentLikeCount = 0;
            }
            hasReplies = commentReplyCount != 0;
            boolean noReplyTo = replyTo == null;
            hasLikes = commentLikeCount != 0;
            timestampText = RelativeTimeFormatter.formatRelativeTime(res, commentTimestamp);
            // the higher flags record which branch each condition took
            if (commentFlags != 0L) {
                // Example: 3 replies sets 0x80, so replyCountText is formatted below; 0 replies
                // sets 0x40, and the reply hint string is used instead.
                dirtyFlags |= hasReplies ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noReplyTo ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // 0x20 gates the formatting of likeCountText below; with 0 likes only 0x10 is set
                // and the like hint is shown.
                dirtyFlags |= hasLikes ? 0x20L : 0x10L;
            }
            User replyToAuthor = replyTo != null ? replyTo.getAuthor() : null;
            // A null region and an empty region both give length 0, and either one hides the
            // region tag.
            int regionLength = commentRegion != null ? commentRegion.length() : 0;
            if (author != null) {
                authorAvatar = author.getAvatar();
                authorName = author.getName();
            } else {
                authorAvatar = null;
                authorName = null;
            }
            replyGroupVisibility = noReplyTo ? View.GONE : View.VISIBLE;
            boolean hasRegion = regionLength > 0;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasRegion ? 0x800L : 0x400L;
            }
            replyToAuthorName = replyToAuthor != null ? replyToAuthor.getName() : null;
            regionVisibility = hasRegion ? View.VISIBLE : View.GONE;
        } else {
            timestampText = null;
            replyToAuthorName = null;
            replyGroupVisibility = 0;
            commentLikeCount = 0;
            regionVisibility = 0;
            commentReplyCount = 0;
            hasLikes = false;
            hasReplies = false;
            authorAvatar = null;
            authorName = null;
            commentRegion = null;
        }
        // Example: 1500 likes with bit 2 set makes hasLikes true and sets 0x20, so
        // formatCount(1500) is computed; the exact text comes from TextFormatUtils.
        String likeCountText = (0x20L & dirtyFlags) != 0L ? TextFormatUtils.formatCount(commentLikeCount) : null;
        String replyCountText = (0x80L & dirtyFlags) != 0L ? TextFormatUtils.formatCount(commentReplyCount) : null;
        long bindFlags = 0xaL & dirtyFlags;
        String likeText;
        if (bindFlags != 0L) {
            // Zero likes or zero replies fall back to hint strings, so both count labels get
            // non-null text whenever this block runs.
            likeText = hasLikes ? likeCountText : this.likeCount.getResources().getString(R.string.article_detail_comment_like_hint);
            if (!hasReplies) {
                replyCountText = this.replyCount.getResources().getString(R.string.article_detail_comment_comment_hint);
            }
        } else {
            replyCountText = null;
            likeText = null;
        }
        if (bindFlags != 0L) {
            // All data views update together when a new comment or a full invalidation is pending,
            // including nulls for a missing author or reply-to.
            ViewBindings.loadImage(this.avatar, authorAvatar);
            BindingAdapters.setTextOrHide(this.replyCount, replyCountText);
            BindingAdapters.setTextOrHide(this.likeCount, likeText);
            this.replyGroup.setVisibility(replyGroupVisibility);
            BindingAdapters.setTextOrHide(this.userName, authorName);
            // The region tag's root is hidden when the region is empty, but its text is still set.
            this.regionTag.getRoot().setVisibility(regionVisibility);
            this.regionTag.setText(commentRegion);
            BindingAdapters.setTextOrHide(this.replyToName, replyToAuthorName);
            BindingAdapters.setTextOrHide(this.timestamp, timestampText);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Later comment changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.likeButton.setOnClickListener(likeClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
            this.replyButton.setOnClickListener(replyClickListener);
        }
        // Runs on every pass, so whatever the region tag binding has pending, including changes
        // made to it above, is applied now.
        ViewDataBinding.executeBindingsOn(this.regionTag);
    }
}
