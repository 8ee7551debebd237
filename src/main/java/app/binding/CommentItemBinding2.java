/*
 * Binds one comment row: the comment's author, avatar, reply target, region, time, like count and
 * reply count fill text and image views. Three click handlers forward taps to a CommentActions
 * object. Four setters each OR their own dirty bit and request a rebind. The included region-tag
 * layout is a contained child binding: its changes mark this binding dirty, and its pending work
 * is run at the end of executeBindings. executeBindings adds extra branch bits so that counts are
 * formatted only when they are non-zero.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickHandler;
import app.binding.list.ViewBindings;
import app.model.Comment;
import app.model.CommentActions;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class CommentItemBinding2 extends CommentItemBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These four views are kept here rather than in the base class, and executeBindings writes
     * each of them.
     */
    private final ConstraintLayout rootLayout;
    private final View dividerView;
    private final Group commentGroup;
    private final View replyView;

    /**
     * Dirty bits: 1 means the region child changed, 2 colorRes, 4 visibilityState, 8 comment, 16
     * actions, 32 full rebind. Bits 64 to 8192 are branch flags added during executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Ids 1, 2 and 3 select showCommentActionDialog, likeComment and toCommentDetail in onClick.
     * They are attached to likeIcon, replyView and dividerView respectively.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The region-tag layout is included under the root (slot 0) and its binding lands in slot
        // 12 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_comment_region_tag"}, new int[]{12}, new int[]{R.layout.layout_comment_region_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyToIndicator, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.like, 15);
        sViewsWithIds.put(R.id.reply, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included region binding, which is reported
        // to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (View) bindings[17]
            , (LottieAnimationView) bindings[15]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (CommentRegionTagBinding) bindings[12]
            , (ImageView) bindings[16]
            , (TextView) bindings[4]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.likeCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.commentGroup = (Group) bindings[5];
        this.commentGroup.setTag(null);
        this.replyView = (View) bindings[9];
        this.replyView.setTag(null);
        this.likeIcon.setTag(null);
        this.commentCount.setTag(null);
        // Registers the included binding as a child, so its pending state and rebinds are tied to
        // this one.
        setContainedBinding(contentContainer);
        this.shareCount.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the region child also counts as pending here.
        if (contentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is kept. That bit is included in every mask that
            // executeBindings tests.
            mDirtyFlags = 32L;
        }
        // The child is invalidated too, so its views are rewritten during the same pass.
        contentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onCommentRegionChanged((CommentRegionTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommentRegionChanged(CommentRegionTagBinding contentContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 1 is not part of any mask in executeBindings. Returning true reports the
                    // child's change as handled.
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 62, 11 and 16 map to colorRes, visibilityState, comment and actions. Any other id
        // returns false.
        if (7 == variableId) {
            // Casting to Integer then unboxing to int throws NullPointerException if the variable
            // is null.
            setColorRes((Integer) variable);
        } else if (62 == variableId) {
            setVisibilityState((Integer) variable);
        } else if (11 == variableId) {
            setComment((Comment) variable);
        } else if (16 == variableId) {
            setCommentActions((CommentActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVisibilityState(int visibilityState) {
        this.mVisibility = visibilityState;
        synchronized(this) {
            // Bit 4 is tested together with the full bit (mask 36) when commentCount's text color
            // is set.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setComment(Comment item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCommentActions(CommentActions state) {
        this.mState = state;
        synchronized(this) {
            // No view uses bit 16; onClick reads mState when a tap happens.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at tap time and does nothing if the actions object is null.
        // The comment is passed on even when it is null.
        switch(sourceId) {
            case 1 : {
                Comment mItem = this.mItem;
                CommentActions mState = this.mState;
                boolean sContentListener0 = mState != null;
                if (sContentListener0) {
                    mState.showCommentActionDialog(mItem);
                }
                break;
            }
            case 2 : {
                Comment mItem = this.mItem;
                CommentActions mState = this.mState;
                boolean sContentListener0 = mState != null;
                if (sContentListener0) {
                    mState.likeComment(mItem);
                }
                break;
            }
            case 3 : {
                Comment mItem = this.mItem;
                CommentActions mState = this.mState;
                boolean sContentListener0 = mState != null;
                if (sContentListener0) {
                    mState.toCommentDetail(mItem);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorRes = this.colorRes;
        int visibilityState = this.mVisibility;
        Comment mItem = this.mItem;
        // 0x28: the comment changed or everything is being rebound
        long itemDirtyFlags = dirtyFlags & 40L;
        int likeNumber = 0;
        int commentChildCount;
        boolean hasReplies;
        boolean hasLikes;
        String formatRelativeTimeMItemTimestamp;
        String replyToUserName;
        String itemAuthorAvatar;
        int regionVisibility;
        String authorName;
        String region;
        int replyToVisibility;
        // With a null comment, every count is 0 and every string is null. The row then shows the
        // two hint strings and hides the reply-to group.
        if (itemDirtyFlags != 0) {
            final Resources resources = getRoot().getContext().getResources();
            Comment itemReplyTo;
            User itemAuthor;
            int itemLikeCount;
            String itemTimestamp;
            if (mItem != null) {
                commentChildCount = mItem.getReplyCount();
                itemReplyTo = mItem.getReplyTo();
                region = mItem.getRegion();
                itemAuthor = mItem.getAuthor();
                itemLikeCount = mItem.getLikeCount();
                itemTimestamp = mItem.getTimestamp();
            } else {
                itemTimestamp = null;
                itemReplyTo = null;
                region = null;
                itemAuthor = null;
                commentChildCount = 0;
                itemLikeCount = 0;
            }
            hasReplies = commentChildCount != 0;
            boolean noReplyTo = itemReplyTo == null;
            hasLikes = itemLikeCount != 0;
            formatRelativeTimeMItemTimestamp = RelativeTimeFormatter.formatRelativeTime(resources, itemTimestamp);
            // Each outcome sets one of a pair of branch bits: 512/256 for replies, 2048/1024 for
            // reply-to, 128/64 for likes, 8192/4096 for region. Only 128 and 512 are read later,
            // to decide whether formatCount runs.
            if (itemDirtyFlags != 0) {
                if (hasReplies) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 40L) != 0) {
                if (noReplyTo) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 40L) != 0) {
                if (hasLikes) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            User itemReplyToAuthor = null;
            if (itemReplyTo != null) {
                itemReplyToAuthor = itemReplyTo.getAuthor();
            }
            int textRegionLength = 0;
            if (region != null) {
                textRegionLength = region.length();
            }
            if (itemAuthor != null) {
                itemAuthorAvatar = itemAuthor.getAvatar();
                authorName = itemAuthor.getName();
            } else {
                itemAuthorAvatar = null;
                authorName = null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the reply-to group is hidden when the
            // comment answers no one.
            replyToVisibility = noReplyTo ? 8 : 0;
            // An empty region string has length 0 and hides the region tag, the same as a null
            // region.
            boolean hasRegion = textRegionLength > 0;
            if ((dirtyFlags & 40L) != 0) {
                if (hasRegion) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            replyToUserName = itemReplyToAuthor != null ? itemReplyToAuthor.getName() : null;
            regionVisibility = hasRegion ? 0 : 8;
            likeNumber = itemLikeCount;
        } else {
            formatRelativeTimeMItemTimestamp = null;
            replyToUserName = null;
            itemAuthorAvatar = null;
            authorName = null;
            region = null;
            replyToVisibility = 0;
            commentChildCount = 0;
            hasReplies = false;
            hasLikes = false;
            regionVisibility = 0;
        }
        // For example, a like count of 0 sets bit 64, not 128, so no formatting happens and the
        // hint string is used below. A count of 1500 sets bit 128 and is passed to formatCount.
        String likeNumberText = (dirtyFlags & 128L) != 0 ? TextFormatUtils.formatCount(likeNumber) : null;
        String replyCountText = (dirtyFlags & 512L) != 0 ? TextFormatUtils.formatCount(commentChildCount) : null;
        long bindFlags = dirtyFlags & 40L;
        String likeNumberNotZeroConcatStringLike;
        if (bindFlags != 0) {
            if (hasLikes) {
                likeNumberNotZeroConcatStringLike = likeNumberText;
            } else {
                likeNumberNotZeroConcatStringLike = this.likeCount.getResources().getString(R.string.article_detail_comment_like_hint);
            }
            // With no replies the formatted count is replaced by a hint string. That string is
            // what the name view receives.
            if (!hasReplies) {
                replyCountText = this.name.getResources().getString(R.string.article_detail_comment_comment_hint);
            }
        } else {
            // If neither the comment bit nor the full bit is set, the texts stay null and the
            // write block below is skipped.
            replyCountText = null;
            likeNumberNotZeroConcatStringLike = null;
        }
        if (bindFlags != 0) {
            ViewBindings.loadAvatar(this.avatar, itemAuthorAvatar);
            TextViewBindingAdapter.setText(this.name, replyCountText);
            TextViewBindingAdapter.setText(this.likeCount, likeNumberNotZeroConcatStringLike);
            // The reply-to visibility drives commentGroup, and the reply target's author name goes
            // to shareCount.
            this.commentGroup.setVisibility(replyToVisibility);
            TextViewBindingAdapter.setText(this.commentCount, authorName);
            // Visibility and text are pushed into the included binding, whose own views update in
            // executeBindingsOn below.
            contentContainer.getRoot().setVisibility(regionVisibility);
            contentContainer.setText(region);
            TextViewBindingAdapter.setText(this.shareCount, replyToUserName);
            TextViewBindingAdapter.setText(this.moreText, formatRelativeTimeMItemTimestamp);
        }
        // 34 is the colorRes bit 2 plus the full bit 32.
        if ((dirtyFlags & 34L) != 0) {
            ViewBindings.setTintColor(this.icon, colorRes);
        }
        // The click listeners do not change, so they are attached only on a full rebind.
        if ((dirtyFlags & 32L) != 0) {
            this.dividerView.setOnClickListener(mCallback3);
            this.replyView.setOnClickListener(mCallback2);
            this.likeIcon.setOnClickListener(mCallback1);
        }
        // 36 is bit 4 plus the full bit 32. The visibilityState value is applied as the text color
        // of commentCount.
        if ((dirtyFlags & 36L) != 0) {
            this.commentCount.setTextColor(visibilityState);
        }
        // Runs the region child's pending bindings after its setText, so the region text appears
        // in the same pass.
        executeBindingsOn(contentContainer);
    }
}
