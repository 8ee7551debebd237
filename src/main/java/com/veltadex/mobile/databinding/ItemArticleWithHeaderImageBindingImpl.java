/*
 * Renders an Article as a list row with cover image, title, info line, counts and an optional
 * recommend tag. A tap on the whole row goes to an ArticleListener2 handler. Each setter ORs one
 * bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * and, under separate masks, recomputes the article texts and colors (mask 0xa) and the tag
 * group's visibility (mask 0xe). Read state changes colors: a read article uses the hint color for
 * its title, tag and icon. The root's single click listener reads the current contract and article
 * at tap time.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemArticleWithHeaderImageBindingImpl extends ItemArticleWithHeaderImageBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * divider, likeIcon and commentIcon have no binding expression and are found by id into slots
     * 9 to 11. Slots 0 to 8 hold the bound views, and mapBindings fills an array of 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.likeIcon, 10);
        sViewsWithIds.put(R.id.commentIcon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the row's root and carries the click listener. mboundView3 is the group shown
     * or hidden together with the recommend tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback92;

    public ItemArticleWithHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to views as follows: recommendIcon 1, recommendTag 2, image 4, title 5, info 6,
     * likeCount 7, commentCount 8. The 0 local fields means nothing is observed, so onFieldChange
     * always returns false.
     */
    private ItemArticleWithHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.recommendIcon.setTag(null);
        this.recommendTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass runs with every field and the listener already set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which belongs to both 0xa and 0xe. A full invalidation therefore redoes
     * every text, color and visibility, and also reattaches the root listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 16 is the contract id, 5 the article and 54 showRecommendTag. For id 54 a null variable
        // throws when the cast unboxes it to boolean.
        if (16 == variableId) {
            setContract((app.model.ArticleListener2) variable);
        }
        else if (5 == variableId) {
            setArticle((app.model.Article) variable);
        }
        else if (54 == variableId) {
            setShowRecommendTag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which no mask in executeBindings includes. A new contract redraws nothing,
     * and the click handler reads mContract directly.
     */
    @Override
    public void setContract(@Nullable app.model.ArticleListener2 Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which is in both 0xa and 0xe, so texts, colors and the tag group's
     * visibility are all recomputed.
     */
    @Override
    public void setArticle(@Nullable app.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, which is only in mask 0xe. Example: after setShowRecommendTag(true) alone
     * the flags are 0x4, and 0x4 & 0xa is 0, so titles and counts are left as they are and only
     * the tag group's visibility is redone.
     */
    @Override
    public void setShowRecommendTag(boolean showRecommendTag) {
        this.mShowRecommendTag = showRecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change made during
            // the pass raises fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ArticleListener2 contract = mContract;
        app.model.Article article = mArticle;
        boolean showRecommendTag = mShowRecommendTag;
        java.lang.String articleTitle = null;
        int recommendIconTint = 0;
        int articleHasReadRColorTextHintRColorTextSecondary = 0;
        java.lang.String stringValueOfArticleStatisticsCommentCount = null;
        int articleHasReadREColorTextHintREColorTextPrimary = 0;
        java.lang.String articleImageUrl = null;
        boolean recommendTagVisible = false;
        java.lang.String stringValueOfArticleStatisticsLikeCount = null;
        boolean articleHasRead = false;
        java.lang.String articleRecommendTag = null;
        int showRecommendTagViewGONEViewVISIBLE = 0;
        app.model.Article.Statistics articleStatistics = null;
        app.model.Article.UserStates articleUserStates = null;

        // A null article leaves title, tag and cover null. With null statistics both counts become
        // the string "0".
        if ((dirtyFlags & 0xaL) != 0) {
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.statistics
                articleStatistics = article.getStatistics();
                // read article.userStates
                articleUserStates = article.getUserStates();
                // read article.recommendTag
                articleRecommendTag = article.getRecommendTag();
                // read article.imageUrl
                articleImageUrl = article.getCover();
            }
            // read String.valueOf(article.statistics.likeCount)
            stringValueOfArticleStatisticsLikeCount = String.valueOf((articleStatistics != null ? articleStatistics.getLikeCount() : 0));
            // read String.valueOf(article.statistics.commentCount)
            stringValueOfArticleStatisticsCommentCount = String.valueOf((articleStatistics != null ? articleStatistics.getCommentCount() : 0));
            // With null userStates, hasRead stays false, so an article whose user state is missing
            // is styled as unread.
            if (articleUserStates != null) {
                // read article.userStates.hasRead
                articleHasRead = articleUserStates.getHasRead();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(articleHasRead) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Each color is resolved against the view that uses it. Read articles get textHint on
            // all three views. Unread articles get textPrimary for the title and textSecondary for
            // the tag and icon.
            if ((dirtyFlags & 0xaL) != 0) {
                // read article.userStates.hasRead ? @color/textHint : @color/textPrimary
                articleHasReadREColorTextHintREColorTextPrimary = ((articleHasRead) ? (getColorFromResource(title, R.color.textHint)) : (getColorFromResource(title, R.color.textPrimary)));
                // read article.userStates.hasRead ? @color/textHint : @color/textSecondary
                articleHasReadRColorTextHintRColorTextSecondary = ((articleHasRead) ? (getColorFromResource(recommendTag, R.color.textHint)) : (getColorFromResource(recommendTag, R.color.textSecondary)));
                // read article.userStates.hasRead ? @color/textHint : @color/textSecondary
                recommendIconTint = ((articleHasRead) ? (getColorFromResource(recommendIcon, R.color.textHint)) : (getColorFromResource(recommendIcon, R.color.textSecondary)));
            }
        }
        // Mask 0xe means the flag, the article or everything changed, and each of these can change
        // the tag group's visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xeL) != 0) {
                if(showRecommendTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The article is read again here because the 0xa block above is skipped when only
            // showRecommendTag changed. Without this read, articleRecommendTag would still be null
            // and the tag would always hide.
            if ((dirtyFlags & 0x80L) != 0) {
                if (article != null) {
                    // read article.recommendTag
                    articleRecommendTag = article.getRecommendTag();
                }
                // read !android.text.TextUtils.isEmpty(article.recommendTag)
                recommendTagVisible = !android.text.TextUtils.isEmpty(articleRecommendTag);
            }
            // A false flag overrides the tag check. Bit 0x80 is set only when the flag is true, so
            // recommendTagVisible is already false then; this line restates that outcome.
            if((dirtyFlags & 0xeL) != 0) {
                if(!showRecommendTag) {
                        recommendTagVisible = false;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(recommendTagVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read showRecommendTag && !TextUtils.isEmpty(article.recommendTag) ? View.VISIBLE : View.GONE
            showRecommendTagViewGONEViewVISIBLE = ((recommendTagVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all article-derived values. The tag text is written here even while its group is
        // hidden, so only a change to the flag is needed to reveal it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, stringValueOfArticleStatisticsCommentCount);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleImageUrl);
            app.binding.list.ViewBindings.setTitleText(this.info, article, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stringValueOfArticleStatisticsLikeCount);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.setImageTint(this.recommendIcon, recommendIconTint);
            this.recommendTag.setTextColor(articleHasReadRColorTextHintRColorTextSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTag, articleRecommendTag);
            this.title.setTextColor(articleHasReadREColorTextHintREColorTextPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // Only bit 0x8 from invalidateAll reaches this block, so the root listener is attached on
        // the first pass and again after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(showRecommendTagViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contract
        app.model.ArticleListener2 contract = mContract;
        // article
        app.model.Article article = mArticle;
        // contract != null
        boolean contractJavaLangObjectNull = false;
        // contract != null
        contractJavaLangObjectNull = (contract) != (null);
        // A tap with no contract is ignored. With a contract, the current article is passed on
        // even when it is null.
        if (contractJavaLangObjectNull) {


            contract.onArticleClicked(article);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): article
        flag 2 (0x4L): showRecommendTag
        flag 3 (0x8L): null
        flag 4 (0x10L): article.userStates.hasRead is false (title color)
        flag 5 (0x20L): article.userStates.hasRead is true (title color)
        flag 6 (0x40L): showRecommendTag is false
        flag 7 (0x80L): showRecommendTag is true
        flag 8 (0x100L): article.userStates.hasRead is false (recommend tag color)
        flag 9 (0x200L): article.userStates.hasRead is true (recommend tag color)
        flag 10 (0x400L): recommend tag hidden
        flag 11 (0x800L): recommend tag shown
        flag 12 (0x1000L): article.userStates.hasRead is false (recommend icon tint)
        flag 13 (0x2000L): article.userStates.hasRead is true (recommend icon tint)
    flag mapping end*/
}
