/*
 * Binds an ad entry to its views: setAd and setViewModel store the two inputs in inherited fields,
 * set bits in mDirtyFlags and request a rebind, and executeBindings later reads the ad's article
 * to fill the title, the cover image and the like, comment and collect counts. Bit 1 marks the
 * listener, bit 2 the ad and bit 4 a full invalidation, and only bits 2 and 4 change any view. One
 * click listener on the root layout, attached on a full rebind, passes taps to the listener
 * together with ad.getAd(), both read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import app.model.AdClickListener;
import app.model.Article;
import app.model.TimelineArticleAd;
import callback.ClickHandler;

public class AdItemBinding extends ResultStateBinding
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 14-entry array built by mapBindings; slots 0 to 6 have no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.divider, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.dismiss, 8);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.likeIcon, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.commentIcon, 10);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.commentGroup, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.collectIcon, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.ViewIds.collectGroup, 13);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * All bits start set, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows the value to 4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is not passed up but kept in mRootLayout below.
        super(bindingComponent, root, 0
                , (TextView) bindings[6] // collectCount
                , (Group) bindings[13] // collectGroup
                , (LottieAnimationView) bindings[12] // collectIcon
                , (TextView) bindings[5] // commentCount
                , (Group) bindings[11] // commentGroup
                , (ImageView) bindings[10] // commentIcon
                , (ImageView) bindings[8] // dismiss
                , (View) bindings[7] // divider
                , (ImageView) bindings[1] // image
                , (TextView) bindings[3] // likeCount
                , (TextView) bindings[4] // likeCountUnderline
                , (ImageView) bindings[9] // likeIcon
                , (TextView) bindings[2] // title
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.closeImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionText.setTag(null);
        // The click listener is created before invalidateAll so the first pass, which sees bit 4,
        // has a listener to attach.
        setRootTag(root);
        // Source id 1 tags this listener; handleClick does not read it.
        this.mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 4 is the full-rebind bit, tested inside mask 0x6
            // for the texts and image and on its own for the click listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }

    /// region Public API

    @Override
    public void setViewModel(AdClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone changes no view in executeBindings, since the listener is only read when
            // a click arrives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setAd(TimelineArticleAd ad) {
        this.contentModel = ad;
        synchronized (this) {
            // Bit 2 is inside mask 0x6, so the next pass refills every text and the cover but
            // leaves the click listener as it is.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        // Ids other than 16 and 2 return false, telling the caller the variable is not handled
        // here.
        if (16 == variableId) {
            setViewModel((AdClickListener) variable);
        } else if (2 == variableId) {
            setAd((TimelineArticleAd) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    /// endregion

    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final AdClickListener viewModel = this.viewModel;
        // ad
        final TimelineArticleAd ad = this.contentModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // ad != null
        final boolean adJavaLangObjectNull = (ad) != (null);
        // (viewModel != null) && (ad != null)
        final boolean viewModeladJavaLangObjectNull = viewModelJavaLangObjectNull && adJavaLangObjectNull;

        // A click before both the listener and the ad are set is dropped without any call.
        if (viewModeladJavaLangObjectNull) {
            viewModel.onAdClick(ad.getAd());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshotting and clearing under the lock lets a setter that runs during this pass set
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimelineArticleAd ad = this.contentModel;
        java.lang.String countCollectCount = null;
        Article adArticle = null;
        java.lang.String adArticleCover = null;
        java.lang.String adArticleTitle = null;
        java.lang.String countLikeCount = null;
        java.lang.String countCommentCount = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null ad, or an ad without an article, leaves title and cover null and all three
            // counts at 0, so the count views get "0" rather than null.
            adArticle = ad != null ? ad.getArticle() : null;

            Article.Statistics articleStatistic = null;
            if (adArticle != null) {
                adArticleTitle = adArticle.getTitle();
                articleStatistic = adArticle.getStatistics();
                adArticleCover = adArticle.getCover();
            }
            int statisticsLikeCount = 0;
            int statisticsCollectCount = 0;
            int statisticsCommentCount = 0;

            // Without statistics each count stays 0; with likeCount 12 and commentCount 0 the
            // strings become "12" and "0".
            if (articleStatistic != null) {
                statisticsLikeCount = articleStatistic.getLikeCount();
                statisticsCollectCount = articleStatistic.getCollectCount();
                statisticsCommentCount = articleStatistic.getCommentCount();
            }

            countLikeCount = String.valueOf(statisticsLikeCount);
            countCollectCount = String.valueOf(statisticsCollectCount);
            countCommentCount = String.valueOf(statisticsCommentCount);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setTextOrHide(this.titleText, countCollectCount);
            BindingAdapters.setTextOrHide(this.subtitleText, countCommentCount);
            ViewBindings.loadImageWithRadius(this.closeImage, adArticleCover);
            // setTitleText receives the whole article, which may be null, and true as its third
            // argument.
            ViewBindings.setTitleText(this.primaryText, adArticle, true);
            BindingAdapters.setTextOrHide(this.secondaryText, countLikeCount);
            BindingAdapters.setTextOrHide(this.actionText, adArticleTitle);
        }

        // Only a full invalidation, such as the constructor's, attaches the root click listener;
        // later setAd calls do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRootLayout.setOnClickListener(this.mClickListener);
        }
    }

}
