/*
 * Binds one comment reply row. A Comment supplies the avatar, name, region tag, relative time,
 * reply-to name, image visibility and like and reply counts. An isFavorite flag swaps the
 * interaction bar for the article link group, and a CommentActions listener receives clicks on the
 * more, like and reply buttons. Setters store a value, set a dirty bit and request a rebind;
 * executeBindings later snapshots the bits and updates only the views whose mask matches. The
 * included region-tag binding is invalidated, checked for pending work and executed together with
 * this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

import app.binding.list.ViewBindings;
import app.model.Comment;
import app.model.CommentActions;
import app.model.Image;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;
import com.veltadex.mobile.generated.callback.OnClickListener;

import java.util.List;

public class ItemArticleReplyBindingImpl extends ArticleInfoBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root in slot 0 contains layout_comment_region_tag,
     * which mapBindings places in slot 14 and the constructor casts to StringBinding as regionTag.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 15 to 19, so mapBindings
     * still collects them for the super constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * A second Group, taken from slot 4; its visibility follows whether the comment has a replyTo
     * target.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The number given to each click relay in the constructor becomes the sourceId seen by
     * _internalCallbackOnClick; executeBindings wires 1 to moreButton, 2 to likeButton and 3 to
     * replyButton.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Sized 20 to match the slot count passed to mapBindings, covering the root, the bound
        // views, the include and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new
                        String[]{"layout_comment_region_tag"}, new int[]{14},
                new int[]{R.layout.layout_comment_region_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyToIndicator, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.toArticleDetail, 18);
        sViewsWithIds.put(R.id.toArticleDetailDivider, 19);
    }

    // dirty flags: 0x1 regionTag, 0x2 article, 0x4 listener, 0x8 isFavorite, 0x10 invalidate all;
    // the higher bits record which branch of a condition was taken
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array laid out as sIncludes
     * and sViewsWithIds describe; the private constructor then casts each slot.
     */
    public ItemArticleReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 20, sIncludes, sViewsWithIds));
    }

    private ItemArticleReplyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of locally observed fields: regionTag is local field 0, which is why
        // onFieldChange handles only case 0. The slot indexes in these casts must agree with the
        // layout and with sViewsWithIds.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[16],
                (View) bindings[17],
                (FlexboxLayout) bindings[5],
                (LottieAnimationView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[7],
                (TextView) bindings[2],
                (StringBinding) bindings[14],
                (ImageView) bindings[10],
                (TextView) bindings[3],
                (ImageView) bindings[15],
                (LinearLayout) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (View) bindings[19],
                (Group) bindings[12]);
        this.avatar.setTag(null);
        this.replyCountView.setTag(null);
        this.images.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.group = (Group) bindings[4];
        this.group.setTag(null);
        this.moreButton.setTag(null);
        this.nickname.setTag(null);
        // Links the included region-tag binding to this one as its parent binding.
        setContainedBinding(this.regionTag);
        this.replyButton.setTag(null);
        this.replyToName.setTag(null);
        this.interactionLayout.setTag(null);
        this.time.setTag(null);
        this.articleGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than or-ing it in. That bit lies inside every mask
     * executeBindings tests (0x12, 0x18 and 0x10), so the next pass rebinds every view and
     * reattaches the click relays.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its own views are rebound when executeBindingsOn
        // runs it at the end of the next pass.
        regionTag.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included region tag has its
     * own pending bindings. The flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (regionTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the same ids the setters pass to notifyPropertyChanged: 11 for the comment, 16
     * for the callback and 19 for isFavorite. Any other id is not applied and returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setComment((app.model.Comment) variable);
        } else if (16 == variableId) {
            setCallback((app.model.CommentActions) variable);
        } else if (19 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only 0x8, so the next pass recomputes just the interactionLayout and articleGroup
     * visibility under mask 0x18; the views derived from the comment keep their values.
     */
    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Stores the comment in mArticle, which both executeBindings and the click handler read, and
     * marks 0x2 so every view under mask 0x12 is recomputed. Passing null yields zero counts, so
     * the like and reply hint strings show, while the reply-to group, the images and the region
     * tag are hidden.
     */
    public void setComment(@Nullable app.model.Comment Comment) {
        this.mArticle = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Flag 0x4 is not tested by any mask in executeBindings. onClick reads this.mListener when a
     * click happens, so no view needs rebinding.
     */
    public void setCallback(@Nullable app.model.CommentActions Callback) {
        this.mListener = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed child reports a change; local field 0 is regionTag, and returning
     * true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRegionTag((StringBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the catch-all change for the whole child, sets bit 0x1; any other property
     * id is reported as unhandled.
     */
    private boolean onChangeRegionTag(StringBinding RegionTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every case reads the current listener and comment at click time, so a later setCallback or
     * setComment takes effect without a rebind. A null listener turns the click into a no-op, and
     * a null comment is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                app.model.CommentActions listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                app.model.Comment article = this.mArticle;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showCommentActionDialog(article);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.model.CommentActions listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                app.model.Comment article = this.mArticle;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.replyComment(article);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.model.CommentActions listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                app.model.Comment article = this.mArticle;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.likeComment(article);
                }
                break;
            }
        }
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a setter that runs during the pass marks
     * a new pass instead of being lost. Each group of views is then written only when its mask
     * matches the copied bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Comment article = this.mArticle;
        java.lang.Boolean isFavorite = this.mIsFavorite;
        int replyCount;
        int likeCount;
        boolean hasReplies;
        boolean hasLikes;
        java.lang.String timeText;
        java.lang.String replyToAuthorName;
        java.lang.String avatarUrl;
        int regionTagVisibility;
        java.lang.String authorName;
        java.lang.String region;
        int imagesVisibility;
        int groupVisibility;

        // Mask 0x12 fires on a new comment or a full invalidation, and every value derived from
        // the comment is read here. A null comment gives zero counts and null references, which
        // lead to the hint and GONE values below.
        if ((dirtyFlags & 0x12L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            app.model.Comment replyTo;
            app.model.User author;
            List<Image> imageList;
            java.lang.String timestamp;
            if (article != null) {
                replyCount = article.getReplyCount();
                replyTo = article.getReplyTo();
                region = article.getRegion();
                author = article.getAuthor();
                imageList = article.getImages();
                likeCount = article.getLikeCount();
                timestamp = article.getTimestamp();
            } else {
                timestamp = null;
                replyTo = null;
                region = null;
                author = null;
                imageList = null;
                replyCount = 0;
                likeCount = 0;
            }
            hasReplies = replyCount != 0;
            boolean noReplyTo = replyTo == null;
            hasLikes = likeCount != 0;
            timeText = RelativeTimeFormatter.formatRelativeTime(resources, timestamp);
            // These high bits go into the local copy only and steer later steps: 0x1000 lets
            // replyCountText be formatted, while the no-reply case gets the hint string further
            // down.
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasReplies) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= noReplyTo ? 0x10000L : 0x8000L;
            }
            // For example, likeCount 0 sets 0x20, so formatCount is skipped and the like hint is
            // shown, while likeCount 3 sets 0x40, so formatCount(3) supplies the text.
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasLikes) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            User replyToAuthor = (replyTo != null) ? replyTo.getAuthor() : null;
            // A null region and an empty region both give length 0, so both hide the region tag.
            int regionLength = (region != null) ? region.length() : 0;
            if (author != null) {
                avatarUrl = author.getAvatar();
                authorName = author.getName();
            } else {
                avatarUrl = null;
                authorName = null;
            }
            int imageCount = (imageList != null) ? imageList.size() : 0;
            // The reply-to group shows only when the comment has a replyTo; replyToName can still
            // be null if that reply has no author.
            groupVisibility = noReplyTo ? View.GONE : View.VISIBLE;
            boolean hasRegion = regionLength > 0;
            boolean noImages = imageCount == 0;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hasRegion ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= noImages ? 0x400L : 0x200L;
            }
            replyToAuthorName = (replyToAuthor != null) ? replyToAuthor.getName() : null;
            regionTagVisibility = hasRegion ? View.VISIBLE : View.GONE;
            imagesVisibility = noImages ? View.GONE : View.VISIBLE;
        } else {
            timeText = null;
            replyToAuthorName = null;
            avatarUrl = null;
            authorName = null;
            region = null;
            regionTagVisibility = 0;
            replyCount = 0;
            likeCount = 0;
            hasReplies = false;
            hasLikes = false;
            imagesVisibility = 0;
            groupVisibility = 0;
        }

        int interactionVisibility;
        int articleGroupVisibility;
        // Mask 0x18 fires on setIsFavorite or a full invalidation. safeUnbox turns a null
        // isFavorite into false, so by default the interaction bar shows and the article group is
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean isFavoriteValue = safeUnbox(isFavorite);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isFavoriteValue) {
                    dirtyFlags |= 0x100L | 0x4000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L;
                }
            }
            interactionVisibility = isFavoriteValue ? View.GONE : View.VISIBLE;
            articleGroupVisibility = isFavoriteValue ? View.VISIBLE : View.GONE;
        } else {
            articleGroupVisibility = 0;
            interactionVisibility = 0;
        }
        // Formatting runs only when the matching branch bit was set above, so a count of 0 never
        // reaches formatCount.
        java.lang.String likeCountText = (dirtyFlags & 0x40L) != 0 ? TextFormatUtils.formatCount(likeCount) : null;
        java.lang.String replyCountText = (dirtyFlags & 0x1000L) != 0 ? TextFormatUtils.formatCount(replyCount) : null;
        java.lang.String likeText;
        // Hint strings replace zero counts: replyCount 0 shows the comment hint, while replyCount
        // 12 keeps the text from formatCount(12).
        if ((dirtyFlags & 0x12L) != 0) {
            likeText = hasLikes ? likeCountText
                    : this.likeCountView.getResources().getString(R.string.article_detail_comment_like_hint);
            if (!hasReplies) {
                replyCountText = this.replyCountView.getResources().getString(R.string.article_detail_comment_comment_hint);
            }
        } else {
            replyCountText = null;
            likeText = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.loadImage(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.replyCountView, replyCountText);
            this.images.setVisibility(imagesVisibility);
            TextViewBindingAdapter.setText(this.likeCountView, likeText);
            this.group.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.nickname, authorName);
            // The include's root visibility and its text variable are set separately; the text
            // reaches the include's view only when executeBindingsOn runs the child below.
            this.regionTag.getRoot().setVisibility(regionTagVisibility);
            this.regionTag.setText(region);
            TextViewBindingAdapter.setText(this.replyToName, replyToAuthorName);
            TextViewBindingAdapter.setText(this.time, timeText);
        }
        // Listeners are attached only on a full invalidation, because the relays never change and
        // look up the current listener when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.likeButton.setOnClickListener(mCallback2);
            this.moreButton.setOnClickListener(mCallback1);
            this.replyButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.interactionLayout.setVisibility(interactionVisibility);
            this.articleGroup.setVisibility(articleGroupVisibility);
        }
        // Runs the included binding after region has been pushed into it, so the tag shows the new
        // text in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.regionTag);
    }
}
