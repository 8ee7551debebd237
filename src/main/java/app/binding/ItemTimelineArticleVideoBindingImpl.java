/*
 * Binds an article video card to its views. The setters for recommended, collected, listener and
 * article store a value, OR their own bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, works out text, counts, colour and visibility from
 * the stored fields, and writes only the views whose masks match. Clicks on the root reach
 * _internalCallbackOnClick, which reads the current article and listener at that moment and passes
 * the article to the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Dirty bits: 0x1 recommended, 0x2 collected, 0x4 listener, 0x8 article, 0x10 full rebind. Bits
 * from 0x20 up are only ORed into executeBindings' local copy, to record which branch a test took.
 */
public class ItemTimelineArticleVideoBindingImpl extends VideoCardBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding tag and are found by id, at slots 10 to 18 of the bindings
        // array. The root and the tagged views take slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.recommendIcon, 11);
        sViewsWithIds.put(R.id.player, 12);
        sViewsWithIds.put(R.id.length, 13);
        sViewsWithIds.put(R.id.likeIcon, 14);
        sViewsWithIds.put(R.id.commentIcon, 15);
        sViewsWithIds.put(R.id.commentGroup, 16);
        sViewsWithIds.put(R.id.collectIcon, 17);
        sViewsWithIds.put(R.id.collectGroup, 18);
    }
    // views
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group likeGroup;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation. The
     * constructor then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemTimelineArticleVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, tagged views at 1 to 9, and the id-mapped views at 10 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTimelineArticleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.collectCount.setTag(null);
        this.commentCount.setTag(null);
        this.nameText.setTag(null);
        this.cover.setTag(null);
        this.infoText.setTag(null);
        this.likeCount.setTag(null);
        // Slots 0 and 2 are not passed to the superclass, so this class holds the root layout and
        // likeGroup itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.likeGroup.setTag(null);
        this.recommendText.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask tested on the stored flags (0x19, 0x18, 0x1a, 0x10)
            // contains 0x10, so a full rebind rewrites all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 27, 54, 16 and 5 map to recommended, collected, listener and article. The two
        // booleans are unboxed from the Object argument. Any other id returns false.
        switch(variableId) {
            case 27: {
                setRecommended((boolean) variable);
                return true;
            }
            case 54: {
                setCollected((boolean) variable);
                return true;
            }
            case 16: {
                setListener((app.model.ArticleListener2) variable);
                return true;
            }
            case 5: {
                setArticle((app.model.Article) variable);
                return true;
            }
        }
        return false;
    }

    public void setArticle(@Nullable app.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setListener(@Nullable app.model.ArticleListener2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains 0x4. The click callback reads mListener when the
            // click happens, so no view needs rewriting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRecommended(boolean Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            // recommended only reaches setTitleText through mask 0x19. On its own it does not
            // cause the article fields to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setCollected(boolean Collected) {
        this.mCollected = Collected;
        synchronized(this) {
            // collected affects only likeGroup's visibility, through mask 0x1a and the derived bit
            // 0x100.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        app.model.Article article = this.mArticle;
        // listener
        app.model.ArticleListener2 listener = this.mListener;

        // Only the listener is null-checked. The article is passed on as read, so the listener may
        // receive null.
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onArticleClicked(article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        boolean recommended = this.mRecommended;
        // field
        boolean collected = this.mCollected;
        // field
        app.model.Article article = this.mArticle;

        String recommendTag = null;
        boolean articleHasRead = false;
        boolean articleHasRecommendTag = false;
        String articleShareTitle = null;
        app.model.Article.UserStates articleUserStates = null;
        app.model.Article.Statistics articleStatistics = null;
        int articleStatisticsLikeCount = 0;
        String stringValueOfArticleStatisticsLikeCount = null;
        int articleStatisticsCollectCount = 0;
        String stringValueOfArticleStatisticsCollectCount = null;
        String articleTitle = null;
        int articleStatisticsCommentCount = 0;
        String articleLengthText = null;
        String stringValueOfArticleStatisticsCommentCount = null;
        int articleHasReadTextColor = 0;
        int likeGroupVisibility = 0;

        // This block is entered when recommended, article or a full rebind is dirty. The nested
        // 0x18 test means a change to recommended alone skips every read below, and the 0x18 write
        // block later is skipped as well.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null article every string stays null and the statistics and userStates
                // objects stay null.
                if (article != null) {
                    // read article.recommendTag
                    recommendTag = article.getRecommendTag();
                    // read article.shareTitle
                    articleShareTitle = article.getShareTitle();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.statistics
                    articleStatistics = article.getStatistics();
                    // read article.userStates
                    articleUserStates = article.getUserStates();
                    // read article.nameText
                    articleLengthText = article.getLengthText(getRoot().getContext());
                }

                // Counts stay 0 when statistics is null. They are turned into strings below, so
                // the count views then receive "0" rather than null.
                if (articleStatistics != null) {
                    // read article.statistics.likeCount
                    articleStatisticsLikeCount = articleStatistics.getLikeCount();
                    // read article.statistics.collectCount
                    articleStatisticsCollectCount = articleStatistics.getCollectCount();
                    // read article.statistics.commentCount
                    articleStatisticsCommentCount = articleStatistics.getCommentCount();
                }

                // A null userStates leaves hasRead false, and the article is treated as unread.
                if (articleUserStates != null) {
                    // read article.userStates.hasRead
                    articleHasRead = articleUserStates.getHasRead();
                }

                if((dirtyFlags & 0x18L) != 0) {
                    if(articleHasRead) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read String.valueOf(article.statistics.likeCount)
                stringValueOfArticleStatisticsLikeCount = java.lang.String.valueOf(articleStatisticsLikeCount);
                // read String.valueOf(article.statistics.collectCount)
                stringValueOfArticleStatisticsCollectCount = java.lang.String.valueOf(articleStatisticsCollectCount);
                // read String.valueOf(article.statistics.commentCount)
                stringValueOfArticleStatisticsCommentCount = java.lang.String.valueOf(articleStatisticsCommentCount);


                // read (article.userStates.hasRead) ? (R.color.textHint) : (R.color.textPrimary)
                articleHasReadTextColor = ViewDataBinding.getColorFromResource(this.titleLabel, ((articleHasRead) ? (R.color.textHint) : (R.color.textPrimary)));
            }
        }

        // The local copy gains 0x100 when collected is true and 0x80 otherwise. The 0x100 test
        // below makes the recommend tag count only for collected articles.
        if ((dirtyFlags & 0x1aL) != 0) {

                if((dirtyFlags & 0x1aL) != 0) {
                    if(collected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // recommendTag is read again here because a change to collected alone (0x2) skips
                // the first block and leaves recommendTag null.
                if (article != null) {
                    // read article.recommendTag
                    recommendTag = article.getRecommendTag();
                }


                // read !TextUtils.isEmpty(article.recommendTag)
                articleHasRecommendTag = !android.text.TextUtils.isEmpty(recommendTag);
        }
        // The like group ends up VISIBLE only when collected is true and the recommend tag is
        // non-empty. Example: collected true with tag "hot" gives VISIBLE, collected false with
        // any tag gives GONE, and collected true with a null or empty tag gives GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read (collected) ? (!TextUtils.isEmpty(article.recommendTag)) : (false)
                if (!collected) {
                    articleHasRecommendTag = false;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(articleHasRecommendTag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (...) ? (View.VISIBLE) : (View.GONE)
                likeGroupVisibility = ((articleHasRecommendTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Article-driven views. The cover image is loaded from the article's shareTitle value, and
        // nameText shows getLengthText. The title colour is set before setTextOrHide writes the
        // title text.
        if ((dirtyFlags & 0x18L) != 0) {

                app.adapters.BindingAdapters.setTextOrHide(this.collectCount, stringValueOfArticleStatisticsCollectCount);
                app.adapters.BindingAdapters.setTextOrHide(this.commentCount, stringValueOfArticleStatisticsCommentCount);
                app.adapters.BindingAdapters.setTextOrHide(this.nameText, articleLengthText);
                app.binding.list.ViewBindings.loadImageWithRadius(this.cover, articleShareTitle);
                app.adapters.BindingAdapters.setTextOrHide(this.likeCount, stringValueOfArticleStatisticsLikeCount);
                app.adapters.BindingAdapters.setTextOrHide(this.recommendText, recommendTag);
                this.titleLabel.setTextColor(articleHasReadTextColor);
                app.adapters.BindingAdapters.setTextOrHide(this.titleLabel, articleTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Receives the whole article together with the recommended flag, so it runs again
                // when either one changes.
                app.binding.list.ViewBindings.setTitleText(this.infoText, article, recommended);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. Later changes to the listener or article need no new
            // attachment, because the callback reads both fields at click time.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Uses the visibility worked out from collected and the recommend tag, written
                // whenever collected, article or a full rebind is dirty.
                this.likeGroup.setVisibility(likeGroupVisibility);
        }
    }

}
