/*
 * Fills a thumbnail ad row of the timeline from a TimelineArticleAd and sends a click on the row
 * to an AdClickListener. The two setters keep their value, set a dirty bit and request a rebind.
 * executeBindings swaps the bits for zero under the object lock and updates the views those bits
 * cover. Title, cover, info text and like and comment counts are refreshed on the ad bit or on the
 * 0x4 bit that invalidateAll sets. The root listener is attached only on a 0x4 pass and looks up
 * the current ad and contract each time it fires.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Binds a TimelineArticleAd to the thumbnail row. A click on the row reports ad.getAd() to the
 * AdClickListener.
 */
public class ItemTimelineArticleAdThumbnailBindingImpl extends ItemTimelineArticleAdThumbnailBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are mapped by id only and receive no values during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.dismiss, 7);
        sViewsWithIds.put(R.id.likeIcon, 8);
        sViewsWithIds.put(R.id.commentIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemTimelineArticleAdThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0, the five bound views at 1 to 5 and the id-only views at 6
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTimelineArticleAdThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the marker tags after mapping frees those tags on the bound views.
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending ad or contract bits are replaced by 0x4. That bit still matches both
                // masks in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A contract-only bit also counts as pending, though it leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this binding unchanged and return false.
        boolean variableSet = true;
        // 16: contract, 2: ad
        if (16 == variableId) {
            setContract((app.model.AdClickListener) variable);
        }
        else if (2 == variableId) {
            setAd((app.model.TimelineArticleAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable app.model.AdClickListener Contract) {
        // Bit 0x1 matches neither mask in executeBindings, so only the next click sees the new
        // contract.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAd(@Nullable app.model.TimelineArticleAd Ad) {
        // The field is written before the bit is set under the lock, so the pass that handles bit
        // 0x2 sees this ad or a newer one.
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a bit set while this pass runs survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.AdClickListener contract = mContract;
        app.model.TimelineArticleAd ad = mAd;
        app.model.Article article = null;
        java.lang.String articleGetImageUrl = null;
        java.lang.String articleGetTitle = null;
        java.lang.String statisticsLikeStringLikeCount = null;
        app.model.Article.Statistics statistics = null;
        java.lang.String statisticsCommentStringCommentCount = null;

        if ((dirtyFlags & 0x6L) != 0) {
                int statisticsLikeCount = 0;
                int statisticsCommentCount = 0;

                // Reads go ad, then article, then statistics, each guarded by a null check. A
                // missing level leaves the strings null and the counts 0.
                if (ad != null) {
                    // read ad.article
                    article = ad.getArticle();
                }

                if (article != null) {
                    // read ad.article.statistics
                    statistics = article.getStatistics();
                    // read ad.article.imageUrl
                    articleGetImageUrl = article.getCover();
                    // read ad.article.title
                    articleGetTitle = article.getTitle();
                }

                if (statistics != null) {
                    // read ad.article.statistics.likeCount
                    statisticsLikeCount = statistics.getLikeCount();
                    // read ad.article.statistics.commentCount
                    statisticsCommentCount = statistics.getCommentCount();
                }
                // Example: a like count of 3 and a comment count of 0 become "3" and "0". The
                // counts are shown as plain numbers, with no resource formatting.
                statisticsLikeStringLikeCount = String.valueOf(statisticsLikeCount);
                statisticsCommentStringCommentCount = String.valueOf(statisticsCommentCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, statisticsCommentStringCommentCount);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleGetImageUrl);
            // The possibly null article goes to setTitleText together with true.
            app.binding.list.ViewBindings.setTitleText(this.info, article, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, statisticsLikeStringLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleGetTitle);
        }
        // Attaching the listener only on a 0x4 pass means setAd never replaces it; the listener
        // reads mAd when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.model.AdClickListener contract = mContract;
        app.model.TimelineArticleAd ad = mAd;

        // contract != null && ad != null
        if (contract != null && ad != null) {
            contract.onAdClick(ad.getAd());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): ad
        flag 2 (0x4L): null
    flag mapping end*/
}
