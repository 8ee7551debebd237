/*
 * Binds one short-news card to an Article and a ShortNewsContract. The setters store the value,
 * set a dirty bit and request a rebind, and executeBindings later copies the article's title,
 * description, like count, first source and first two recommended titles into the views. Dirty
 * bits 0x1, 0x2 and 0x4 mark the contract, the article and a full invalidation. Views are
 * rewritten only for 0x2 or 0x4, and click listeners are attached only on 0x4. Three numbered
 * click callbacks route back through _internalCallbackOnClick, which reads the current contract
 * and article at click time and passes the chosen article to onArticleClicked.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class ItemShortNewsCardNoImageBindingImpl extends ItemShortNewsCardNoImageBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 11 to 14 for views that carry no binding expression and
        // so are found by id rather than by tag; slots 0 to 10 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.dividerVertical, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.like, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views without an id are kept only as private fields: slot 1 is the card whose click
     * opens the article, slot 10 shows the source name and slot 4 is a second avatar image.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Callback numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on:
     * the card, the left recommended title and the right recommended title.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemShortNewsCardNoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14 filled from tagged views
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemShortNewsCardNoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false. Each cast takes the slot of the matching superclass
        // field, for example slot 7 is description and slot 14 the like animation view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to locate the bound views during mapBindings, so they are cleared
        // once each view is stored.
        this.description.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sourceAvatar.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.titleLeft.setTag(null);
        this.titleRight.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that root.
        setRootTag(root);
        // listeners
        mCallback67 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass starts only after every field and listener exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by 0x4, which
                // both masks in executeBindings accept: a full pass rewrites every view and
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 left by a contract change that alone
            // rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 16 or 5 returns false and changes nothing.
        boolean variableSet = true;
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

    public void setViewModel(@Nullable com.veltadex.mobile.ui.news.ShortNewsContract Contract) {
        this.mViewModel = Contract;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 and 0x4 masks, so a contract change alone rewrites no
            // view; the click handler reads mViewModel at click time, so the new contract still
            // takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setItem(@Nullable app.model.Article Article) {
        this.mItem = Article;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new article rewrites every text, avatar and
            // visibility but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a setter during this pass are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.news.ShortNewsContract contract = mViewModel;
        app.model.Article article = mItem;
        java.lang.String articleRecommendArticles1Title = null;
        int articleStatisticsLikeCount = 0;
        java.lang.String sourcesName = null;
        java.lang.String articleRecommendArticles0Title = null;
        java.lang.String timelineUtilGetTimelineDisplayTimeResourcesArticleIsoTime = null;
        int descriptionViewVISIBLETextUtilsIsEmptyDescription = 0;
        app.model.Article.Statistics articleStatistics = null;
        java.util.List<app.model.Article> articleRecommendArticles = null;
        java.util.List<app.model.Source> sources = null;
        java.lang.String sourceAvatar = null;
        java.lang.String articleIsoTime = null;
        boolean descriptionJavaLangObjectNull = false;
        java.lang.String articleDescription = null;
        java.lang.String articleTitle = null;
        java.lang.String articleStatisticsLikeCountFoldNumberStringArticleStatisticsLikeCount = null;

        // Example: after setItem alone, dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so values are
        // read; after setViewModel alone, 0x1 & 0x6 is 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read getRoot().getContext().getResources()
                android.content.res.Resources resources = getRoot().getContext().getResources();

            // With a null article every read stays null or 0, so the texts are set to null, the
            // description is hidden and the like count shows foldNumberString(0).
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.recommendArticles
                articleRecommendArticles = article.getRecommendArticles();
                // read article.statistics
                articleStatistics = article.getStatistics();
                // read article.description
                articleDescription = article.getDescription();
                // read article.sources
                sources = article.getSources();
                // read article.isoTime
                articleIsoTime = article.getIsoTime();
            }

                app.model.Article articleRecommendArticles1 = null;
                app.model.Article articleRecommendArticles0 = null;
            // getFromList returns null for an index outside the list, so a list with one entry
            // leaves the right title null instead of throwing.
            if (articleRecommendArticles != null) {
                // read article.recommendArticles[1]
                articleRecommendArticles1 = getFromList(articleRecommendArticles, 1);
                // read article.recommendArticles[0]
                articleRecommendArticles0 = getFromList(articleRecommendArticles, 0);
            }
            if (articleStatistics != null) {
                // read article.statistics.like_count
                articleStatisticsLikeCount = articleStatistics.getLikeCount();
            }

                // read android.TextUtils.isEmpty(article.description)
                descriptionJavaLangObjectNull = android.text.TextUtils.isEmpty((articleDescription));
                // read getTimelineDisplayTime(resources, article.isoTime)
                timelineUtilGetTimelineDisplayTimeResourcesArticleIsoTime = com.veltadex.mobile.util.TimeUtilKt.getTimelineDisplayTime(resources, articleIsoTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                app.model.Source articleSources0 = null;
            // Only the first source is shown; its avatar and name stay null when the list is null
            // or empty.
            if (sources != null) {
                // read article.sources[0]
                articleSources0 = getFromList(sources, 0);
            }
            if (articleRecommendArticles1 != null) {
                // read article.recommendArticles[1].title
                articleRecommendArticles1Title = articleRecommendArticles1.getTitle();
            }
            if (articleRecommendArticles0 != null) {
                // read article.recommendArticles[0].title
                articleRecommendArticles0Title = articleRecommendArticles0.getTitle();
            }
                // read com.veltadex.mobile.util.foldNumberString(article.statistics.like_count)
                articleStatisticsLikeCountFoldNumberStringArticleStatisticsLikeCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(articleStatisticsLikeCount);
                // read TextUtils.isEmpty(article.description) ? View.GONE : View.VISIBLE
                descriptionViewVISIBLETextUtilsIsEmptyDescription = ((descriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if (articleSources0 != null) {
                // read article.sources[0].avatar
                sourceAvatar = articleSources0.getAvatar();
                // read article.sources[0].name
                sourcesName = articleSources0.getName();
            }
        }
        // Same mask as the read block, so views are written exactly when their values were
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, articleDescription);
            this.description.setVisibility(descriptionViewVISIBLETextUtilsIsEmptyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, articleStatisticsLikeCountFoldNumberStringArticleStatisticsLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sourcesName);
            // The same avatar value feeds both the unnamed image at slot 4 and the sourceAvatar
            // view.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.mboundView4, sourceAvatar);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarSmall(this.sourceAvatar, sourceAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timelineUtilGetTimelineDisplayTimeResourcesArticleIsoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeft, articleRecommendArticles0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRight, articleRecommendArticles1Title);
        }
        // Listeners are attached only on a full invalidation; they never need replacing, since
        // each reads the current fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback65);
            this.titleLeft.setOnClickListener(mCallback66);
            this.titleRight.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        app.model.Article article = mItem;
        // contract
        com.veltadex.mobile.ui.news.ShortNewsContract contract = mViewModel;

        // The right title opens recommended article 1; with fewer than two entries getFromList
        // yields null and onArticleClicked receives null.
        if (sourceId == 3) {
            if (contract != null && article != null) {
                // object list
                java.util.List<app.model.Article> array1 = article.getRecommendArticles();
                if (array1 != null) {
                    contract.onArticleClicked(getFromList(array1, 1));
                }
            }
        }
        else if (sourceId == 1) {
            // The card click needs only a contract, so onArticleClicked may receive a null
            // article.
            if (contract != null) {
                contract.onArticleClicked(article);
            }
        }
        else if (sourceId == 2) {
            // The left title opens recommended article 0 and needs both a contract and an article.
            if (contract != null && article != null) {
                // object list
                java.util.List<app.model.Article> array = article.getRecommendArticles();
                if (array != null) {
                    contract.onArticleClicked(getFromList(array, 0));
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
