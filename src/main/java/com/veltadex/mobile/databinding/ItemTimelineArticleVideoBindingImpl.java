/*
 * Fills the video timeline item from its Article and two flags, and forwards root clicks to the
 * ArticleContract. Each setter stores its value, sets one dirty bit and requests a rebind:
 * hideTimestamp uses 0x1, contract 0x2, article 0x4 and showRecommendTag 0x8, while invalidateAll
 * uses 0x10. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The contract bit drives no view update, because the click callback
 * looks the contract up when the click happens.
 */
package com.veltadex.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.binding.BindingAdaptersKt;
import com.veltadex.mobile.ui.model.Article;

public class ItemTimelineArticleVideoBindingImpl extends ItemTimelineArticleVideoBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 10 to 13 are found by id; mapBindings fills slots 0 to 9 from the tags they carry
        // in the layout, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.length, 11);
        sViewsWithIds.put(R.id.likeIcon, 12);
        sViewsWithIds.put(R.id.commentIcon, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ItemTimelineArticleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots: the root at 0 plus views 1 to 13. The casts below must use the same
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTimelineArticleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recommendIcon.setTag(null);
        this.recommendTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10, which falls inside each of the masks 0x15, 0x14, 0x1c and 0x10, so the
        // first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Uses the same ids the setters pass to notifyPropertyChanged; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setHideTimestamp((boolean) variable);
        }
        else if (16 == variableId) {
            setContract((com.veltadex.mobile.ui.model.ArticleContract) variable);
        }
        else if (5 == variableId) {
            setArticle((com.veltadex.mobile.ui.model.Article) variable);
        }
        else if (45 == variableId) {
            setShowRecommendTag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideTimestamp(boolean HideTimestamp) {
        this.mHideTimestamp = HideTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before observers are notified and before the rebind is scheduled, so
        // both see the new value.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setContract(@Nullable com.veltadex.mobile.ui.model.ArticleContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setArticle(@Nullable com.veltadex.mobile.ui.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShowRecommendTag(boolean ShowRecommendTag) {
        this.mShowRecommendTag = ShowRecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setter that runs during the pass sets a
        // bit that survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideTimestamp = mHideTimestamp;
        com.veltadex.mobile.ui.model.ArticleContract contract = mContract;
        com.veltadex.mobile.ui.model.Article article = mArticle;
        boolean showRecommendTag = mShowRecommendTag;
        Article.Statistics statistics = null;
        Article.UserStates userStates = null;
        java.lang.String articleTitle = null;
        java.lang.String recommendTagText = null;
        java.lang.String videoLength = null;
        java.lang.String imageUrl = null;
        java.lang.String likeCountText = null;
        java.lang.String commentCountText = null;
        int titleColor = 0;
        int recommendTagColor = 0;
        int recommendIconColor = 0;
        boolean hasRecommendTag = false;
        int recommendVisibility = 0;

        // The 0x15 mask includes hideTimestamp, but only the inner 0x14 test (article or
        // invalidate) computes article values; a hideTimestamp-only change goes straight to the
        // info call at the later 0x15 block.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null article, the title, tag text, length and image URL stay null, and
                // both counts stay 0, shown as "0".
                if (article != null) {
                    articleTitle = article.getTitle();
                    statistics = article.getStatistics();
                    userStates = article.getUserStates();
                    recommendTagText = article.getRecommendTag();
                    // Formatting needs a Context, so the root view's Context is used.
                    videoLength = article.getArticleDisplayLength(getRoot().getContext());
                    imageUrl = article.getImageUrl();
                }
                int likeCnt = 0;
                int commentCnt = 0;
                if (statistics != null) {
                    likeCnt = statistics.getLikeCount();
                    commentCnt = statistics.getCommentCount();
                }
                // A missing userStates counts as unread, which gives the primary title color and
                // secondary tag colors.
                boolean hasRead = false;
                if (userStates != null) {
                    hasRead = userStates.getHasRead();
                }
                if (hasRead) {
                    dirtyFlags |= 0x40L | 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x2000L;
                }
                likeCountText = String.valueOf(likeCnt);
                commentCountText = String.valueOf(commentCnt);
                // articles already read are shown with the hint color
                titleColor = hasRead ? getColorFromResource(this.title, R.color.textHint)
                        : getColorFromResource(this.title, R.color.textPrimary);
                recommendTagColor = hasRead ? getColorFromResource(this.recommendTag, R.color.textHint)
                        : getColorFromResource(this.recommendTag, R.color.textSecondary);
                recommendIconColor = hasRead ? getColorFromResource(this.recommendIcon, R.color.textHint)
                        : getColorFromResource(this.recommendIcon, R.color.textSecondary);
            }
        }
        // Runs when the article, showRecommendTag or everything changed. For example,
        // setShowRecommendTag(true) alone sets 0x8: the 0x15 and 0x14 blocks are skipped, 0x1c
        // matches and 0x100 is set, the tag text is re-read from mArticle, and only the group
        // visibility is updated at the end.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (showRecommendTag) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // The tag text must be read again here: when only 0x8 is dirty, the article block above
        // did not run and recommendTagText would still be null.
        if ((dirtyFlags & 0x100L) != 0) {
            if (article != null) {
                recommendTagText = article.getRecommendTag();
            }
            hasRecommendTag = !TextUtils.isEmpty(recommendTagText);
        }
        // The group is visible only when showRecommendTag is true and the tag text is non-empty; a
        // null or empty tag gives GONE, so the group takes no space.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!showRecommendTag) {
                hasRecommendTag = false;
            }
            dirtyFlags |= hasRecommendTag ? 0x1000L : 0x800L;
            recommendVisibility = hasRecommendTag ? View.VISIBLE : View.GONE;
        }
        // Article-derived texts and colors are applied only under 0x14, so a flag-only update
        // never changes them.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            BindingAdaptersKt.coverImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            TextViewBindingAdapter.setText(this.mboundView7, videoLength);
            this.recommendTag.setTextColor(recommendTagColor);
            TextViewBindingAdapter.setText(this.recommendTag, recommendTagText);
            this.title.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.title, articleTitle);
            // setImageTintList needs API 21, so on older builds the icon is left untinted.
            if (getBuildSdkInt() >= 21) {
                this.recommendIcon.setImageTintList(Converters.convertColorToColorStateList(recommendIconColor));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for hideTimestamp changes as well as article changes, and passes the article
            // even when it is null.
            BindingAdaptersKt.articleTimelineInfo(this.info, article, hideTimestamp);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10; the listener object is final, so attaching it once is
            // enough.
            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A ConstraintLayout Group applies this visibility to every view it references.
            this.mboundView3.setVisibility(recommendVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contract
        com.veltadex.mobile.ui.model.ArticleContract contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;
        // article
        com.veltadex.mobile.ui.model.Article article = mArticle;



        // Both fields are read at click time: a null contract makes the click do nothing, while a
        // null article is still passed on.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {



            contract.onArticleClicked(article);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
