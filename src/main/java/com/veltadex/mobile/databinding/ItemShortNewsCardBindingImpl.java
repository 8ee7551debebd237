/*
 * Fills a short news card from an Article: title, description, cover image, display time and
 * folded like count, and hides the description when it is empty. A tap on the CardView calls
 * ShortNewsContract.onArticleClicked with the current article. setItem and setViewModel each store
 * a value, set a dirty bit (0x2 for the item, 0x1 for the contract) and request a rebind.
 * executeBindings reads and clears the bits under the lock and repaints only under the masks 0x6
 * and 0x4, so the contract bit drives no view; the click handler reads mViewModel at tap time
 * instead.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemShortNewsCardBindingImpl extends ItemShortNewsCardBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Share and like views are found by id into slots 7 and 8; slots 0 to 6 are the FrameLayout
     * root, the CardView, likeCount, time, description, title and image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.like, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemShortNewsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShortNewsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives views in field order, not slot order, so description comes from
        // slot 4 and likeView from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the seven views located by layout tag; the share and like views
        // found by id keep theirs.
        this.description.setTag(null);
        this.image.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // mCallback39 now wraps this object with callback id 1; bit 0x4 makes the first pass fill
        // every text and the image and attach the listener to the CardView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both masks tested in executeBindings.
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
        boolean variableSet = true;
        // Ids other than these two return false and change nothing.
        if (16 == variableId) {
            setViewModel((com.veltadex.mobile.ui.news.ShortNewsContract) variable);
        }
        else if (5 == variableId) {
            setItem((app.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.news.ShortNewsContract Contract) {
        this.mViewModel = Contract;
        // Bit 0x1 is in neither repaint mask; the new contract only matters on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable app.model.Article Article) {
        this.mItem = Article;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so every view derived from the article repaints, but
            // the CardView listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the bits inside the lock keeps any setter that runs during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.news.ShortNewsContract contract = mViewModel;
        int articleDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        app.model.Article.Statistics articleStatistics = null;
        boolean articleDescriptionIsEmpty = false;
        java.lang.String articleDescription = null;
        java.lang.String articleIsoTime = null;
        java.lang.String articleImageUrl = null;
        java.lang.String articleTitle = null;
        android.content.res.Resources rootResources = null;
        app.model.Article article = mItem;
        int likeCount = 0;
        java.lang.String statusTexttimetime = null;
        java.lang.String likeCountStringLikeCount = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // read getRoot().getContext().getResources()
                rootResources = getRoot().getContext().getResources();
                // The image address comes from getCover; a null article leaves title, description,
                // time source and cover null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.statistics
                    articleStatistics = article.getStatistics();
                    // read article.description
                    articleDescription = article.getDescription();
                    // read article.isoTime
                    articleIsoTime = article.getIsoTime();
                    // read article.imageUrl
                    articleImageUrl = article.getCover();
                }
                // Missing statistics leave likeCount at 0, which still goes through
                // foldNumberString and is shown.
                if (articleStatistics != null) {
                    // read article.statistics.likeCount
                    likeCount = articleStatistics.getLikeCount();
                }


                // read TextUtils.isEmpty(article.description)
                articleDescriptionIsEmpty = android.text.TextUtils.isEmpty(articleDescription);
                // read TimeUtil.getTimelineDisplayTime(resources, article.isoTime)
                statusTexttimetime = com.veltadex.mobile.util.TimeUtilKt.getTimelineDisplayTime(rootResources, articleIsoTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(articleDescriptionIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtil.foldNumberString(likeCount)
                likeCountStringLikeCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(likeCount);


                // read TextUtils.isEmpty(article.description) ? View.GONE : View.VISIBLE
                articleDescriptionIsEmptyViewGONEViewVISIBLE = ((articleDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Resources from the root view's context go to getTimelineDisplayTime to build the time
        // text; with a null article the title and description are set to null and the image loader
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE for a null or zero-length description, so the view takes no space; any other
            // text gives VISIBLE.
            this.description.setVisibility(articleDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, articleDescription);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.loadImage(this.image, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountStringLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, statusTexttimetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached after construction or a later
        // full invalidate, not on each new article.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.model.Article article = mItem;
        com.veltadex.mobile.ui.news.ShortNewsContract contract = mViewModel;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // No contract means the tap is ignored; article is passed even when null.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {




            contract.onArticleClicked(article);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): article
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(article.description) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(article.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
