/*
 * Fills one timeline ad row from a TimelineArticleAd and sends a click on the row to an
 * AdClickListener. setAd and setContract store their value, set a dirty bit and ask for a rebind.
 * executeBindings then takes and clears the bits under the object lock. A pass with the ad bit or
 * the initial 0x4 bit reads the ad's Article and its statistics and writes the title, cover, info
 * text and both counts. The root's click listener is attached only on a 0x4 pass, and the listener
 * reads both variables afresh at click time.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Binds a TimelineArticleAd to one timeline row. A click anywhere on the row reports ad.getAd() to
 * the AdClickListener.
 */
public class ItemTimelineArticleAdBindingImpl extends ItemTimelineArticleAdBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * divider, dismiss, likeIcon and commentIcon are found only by id; executeBindings sets
     * nothing on them.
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
    private final android.view.View.OnClickListener mCallback79;

    public ItemTimelineArticleAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: the root at 0, the five bound views at 1 to 5 and the four id-only
        // views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTimelineArticleAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The bound views lose their marker tags once they are mapped, so the tags are free for
        // other use.
        this.commentCount.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced by the listener bit only. 0x4 passes both the 0x6 mask and
                // the 0x4 mask, so a full refresh follows from the current fields.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not use, so the caller knows the variable was not
        // taken.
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
        // Contract bit 0x1 is outside both masks in executeBindings, so a new contract redraws
        // nothing and is picked up at the next click.
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAd(@Nullable app.model.TimelineArticleAd Ad) {
        // The ad is stored before its bit is set under the lock, so the pass that picks up bit 0x2
        // reads this ad or a newer one.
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
        // Reading and clearing the bits in one locked step keeps a bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.AdClickListener contract = mContract;
        app.model.TimelineArticleAd ad = mAd;
        java.lang.String articleGetImageUrl = null;
        app.model.Article article = null;
        java.lang.String statisticsCommentStringCommentCount = null;
        java.lang.String articleGetTitle = null;
        app.model.Article.Statistics statistics = null;
        java.lang.String statisticsLikeStringLikeCount = null;

        if ((dirtyFlags & 0x6L) != 0) {
                int statisticsCommentCount = 0;
                int statisticsLikeCount = 0;

                // Each level is read only if the one above is non-null. A null ad, article or
                // statistics leaves the later values at null or 0 without throwing.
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
                    // read ad.article.statistics.commentCount
                    statisticsCommentCount = statistics.getCommentCount();
                    // read ad.article.statistics.likeCount
                    statisticsLikeCount = statistics.getLikeCount();
                }
                // String.valueOf turns a like count of 12 into "12". With no ad, article or
                // statistics, both counts stay 0 and their views show "0".
                statisticsCommentStringCommentCount = String.valueOf(statisticsCommentCount);
                statisticsLikeStringLikeCount = String.valueOf(statisticsLikeCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, statisticsCommentStringCommentCount);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleGetImageUrl);
            // The article is passed as is, so it may be null when the ad or its article is null.
            app.binding.list.ViewBindings.setTitleText(this.info, article, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, statisticsLikeStringLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleGetTitle);
        }
        // Only the initial or invalidateAll pass attaches the listener. Later ad changes keep the
        // same listener, which reads mAd when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback79);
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
