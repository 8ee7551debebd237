/*
 * Binds one compact video timeline row from four variables: a hide-timestamp flag, a click
 * contract, an article and a show-recommend-tag flag. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears that mask
 * under the instance lock and updates only the views whose inputs changed. A click on the row goes
 * through mCallback1 to _internalCallbackOnClick, which reads the contract and article at click
 * time, so a contract change needs no view update.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;
import com.veltadex.mobile.generated.callback.OnClickListener;

/**
 * Binds an Article and its ArticleListener2 to a compact video timeline row: title, cover,
 * duration, info line and an optional recommend tag. A click on the row is passed to the contract.
 */
public class ItemTimelineArticleVideoCompactedBindingImpl extends ItemTimelineArticleVideoCompactedBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and placed in slots 6 to 8,
        // after the root at 0 and the bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.length, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemTimelineArticleVideoCompactedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five bound views and the three id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTimelineArticleVideoCompactedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the binding tags that mapBindings matched on, so the views keep
        // no leftover tag.
        this.duration.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone reaches every branch in executeBindings,
                // because each mask tested there (0x15, 0x14, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the matching setter, and each id equals the one that setter
        // passes to notifyPropertyChanged. Unknown ids return false and change nothing. The
        // boolean ids need a non-null Boolean, because the cast unboxes it.
        boolean variableSet = true;
        if (24 == variableId) {
            setHideTimestamp((boolean) variable);
        }
        else if (16 == variableId) {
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

    public void setHideTimestamp(boolean HideTimestamp) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mHideTimestamp = HideTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks tested by executeBindings, so setting the contract updates
     * no view and only affects later clicks.
     */
    public void setContract(@Nullable app.model.ArticleListener2 Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setArticle(@Nullable app.model.Article Article) {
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
        notifyPropertyChanged(54);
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
        // Copy and clear happen under one lock, so a setter that runs during the pass sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean hideTimestamp = mHideTimestamp;
        // Each field is read once into a local, so all views in this pass use the same values even
        // if a setter runs meanwhile.
        app.model.ArticleListener2 contract = mContract;
        app.model.Article article = mArticle;
        boolean showRecommendTag = mShowRecommendTag;
        java.lang.String articleTitle = null;
        java.lang.String articleRecommendTag = null;
        java.lang.String articleGetArticleDisplayLengthGetRootGetContext = null;
        java.lang.String articleGetImageUrl = null;
        int titleTextColor = 0;
        boolean hasRecommendTag = false;
        int recommendTagVisibility = 0;

        // 0x15 means hideTimestamp, article or full rebind. The inner 0x14 drops hideTimestamp, so
        // a timestamp change alone skips the article reads.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                app.model.Article.UserStates articleUserStates = null;
                boolean articleUserStatesHasRead = false;
                if (article != null) {
                    articleTitle = article.getTitle();
                    articleUserStates = article.getUserStates();
                    articleRecommendTag = article.getRecommendTag();
                    articleGetArticleDisplayLengthGetRootGetContext = article.getLengthText(getRoot().getContext());
                    articleGetImageUrl = article.getCover();
                }
                // A null article or null user states leaves hasRead false, so the title gets
                // textPrimary.
                if (articleUserStates != null) {
                    articleUserStatesHasRead = articleUserStates.getHasRead();
                }
                if (articleUserStatesHasRead) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // already read articles get the hint color
                titleTextColor = getColorFromResource(this.title, articleUserStatesHasRead ? R.color.textHint : R.color.textPrimary);
            }
        }
        // 0x1c means article, showRecommendTag or full rebind. The branch bit 0x100 marks the
        // shown case, which the next block checks before reading the tag.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (showRecommendTag) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // The tag is read again here because a change to showRecommendTag alone (0x8) skips the
        // article block above. Example: setShowRecommendTag(true) with an article whose tag is
        // "New" sets 0x8, then 0x100, so hasRecommendTag becomes true and the tag turns VISIBLE.
        if ((dirtyFlags & 0x100L) != 0) {
            if (article != null) {
                articleRecommendTag = article.getRecommendTag();
            }
            // A null tag and an empty tag both count as no tag.
            hasRecommendTag = !android.text.TextUtils.isEmpty(articleRecommendTag);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the tag is shown only when requested and not empty
            if (!showRecommendTag) {
                hasRecommendTag = false;
            }
            if (hasRecommendTag) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            recommendTagVisibility = hasRecommendTag ? View.VISIBLE : View.GONE;
        }
        // Text, cover and title color depend only on the article, so a pass caused only by the
        // flags or the contract leaves them alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, articleGetArticleDisplayLengthGetRootGetContext);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTag, articleRecommendTag);
            this.title.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // The info line depends on both the article and hideTimestamp, which matches the 0x15
        // mask.
        if ((dirtyFlags & 0x15L) != 0) {
            app.binding.list.ViewBindings.setTitleText(this.info, article, hideTimestamp);
        }
        // The listener never changes, so it is attached only on a full rebind, which the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recommendTag.setVisibility(recommendTagVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        app.model.Article article = mArticle;
        // contract
        app.model.ArticleListener2 contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // With no contract the click is ignored; the article passed on may still be null.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {




            contract.onArticleClicked(article);
        }
    }
    // dirty flag: 0x1 hideTimestamp, 0x2 contract, 0x4 article, 0x8 showRecommendTag, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
