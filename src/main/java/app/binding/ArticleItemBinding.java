/*
 * Fills a card with one article's title, description, cover image, like count and relative time,
 * and forwards taps on the card to a handler. The two setters store their variable, set a dirty
 * bit and request a rebind. executeBindings then reads the article once, derives the texts and the
 * description's visibility, and pushes them into the views. The handler is not bound into any
 * view: onClick reads it at tap time through the ClickHandler made in the constructor, which the
 * first pass attaches to the card.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.news.ShortNewsContract;

import app.model.Article;
import app.model.ArticleListener2;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;
import app.binding.list.ViewBindings;

import app.adapters.BindingAdapters;

import app.callback.ClickHandler;

public class ArticleItemBinding extends ArticleItemBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only share (slot 7) and like (slot 8) are found by id. Slots 0 to 6 hold the root and the
     * views located without an id, giving nine slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.share, 7);
        VIEWS_WITH_IDS.put(R.id.like, 8);
    }

    /**
     * One listener object serves the card and is reused across every rebind.
     */
    private final View.OnClickListener clickHandler;
    private final FrameLayout rootLayout;
    private final CardView cardView;
    /**
     * Bit 0x1 means the handler changed, 0x2 means the article changed, and 0x4 means a full
     * invalidation. The -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ArticleItemBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (ImageView) bindings[6],
                (LottieAnimationView) bindings[8],
                (TextView) bindings[2],
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        this.descriptionText.setTag(null);
        this.coverImage.setTag(null);
        this.likeCountView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
         // The 1 comes back as callbackArg in onClick; this class makes only one such listener, so
         // onClick does not look at it.
         clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 5 match the ids passed to notifyPropertyChanged in the two setters. Any other
        // id returns false, and a value of the wrong type fails its cast.
        if (16 == variableId) {
            setNewsItemHandler((com.veltadex.mobile.ui.news.ShortNewsContract) variable);
        }
        else if (5 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(Article article) {
        this.article = article;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNewsItemHandler(ShortNewsContract newsItemHandler) {
        this.newsItemHandler = newsItemHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Setting only the handler marks bit 0x1, which no block in executeBindings tests, so no
        // view changes. The new handler takes effect on the next tap.
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        Article article = this.article;
        ArticleListener2 newsItemHandler = this.newsItemHandler;
        // newsItemHandler != null
        boolean newsItemHandler_boolean_true_false_ = false;

        // A null handler makes the tap do nothing; a null article is passed to the handler as it
        // is.
        if ((newsItemHandler != null)) {
            newsItemHandler_boolean_true_false_ = true;
        }

        if(newsItemHandler_boolean_true_false_) {
            newsItemHandler.onArticleClicked(article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article article = this.article;
        String StringUtils_formatCount__articlegetStatisticsgetLikeCount_ = null;
        int descriptionTextStringUtils_isBlank__articlegetDescription_GONEVISIBLE = 0;
        java.lang.String articleTitle = null;
        Article.Statistics articleStatistics = null;
        int articleStatisticsGetLikeCount = 0;
        java.lang.String articleDescription = null;
        boolean StringUtils_isBlank__articlegetDescription_StringUtils_isBlank__articlegetDescription__true_false_ = false;
        java.lang.String timeViewCalendarWrapper_from__articlegetIsoTime_toRelativeTime = null;
        android.content.res.Resources timeViewViewGetContext_ = null;
        java.lang.String articleIsoTime = null;
        java.lang.String articleShareTitle = null;
        // Mask 0x6 covers an article change or a full invalidation. With a null article, every
        // string stays null and the like count stays 0, and those values are what gets formatted
        // and shown.
        if ((dirtyFlags & 0x6L) != 0) {
if(article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.statistics
                    articleStatistics = article.getStatistics();
                    // read article.description
                    articleDescription = article.getDescription();
                    // read article.isoTime
                    articleIsoTime = article.getIsoTime();
                    // read article.shareTitle
                    articleShareTitle = article.getShareTitle();
                }
// Statistics may be null even for a non-null article; the count then stays 0.
if(articleStatistics != null) {
                    // read article.statistics.likeCount
                    articleStatisticsGetLikeCount = articleStatistics.getLikeCount();
                }
            // read TextUtils.isEmpty(article.description)
            StringUtils_isBlank__articlegetDescription_StringUtils_isBlank__articlegetDescription__true_false_ = TextUtils.isEmpty(articleDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(StringUtils_isBlank__articlegetDescription_StringUtils_isBlank__articlegetDescription__true_false_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read TextFormatUtils.formatCount(article.statistics.likeCount)
        StringUtils_formatCount__articlegetStatisticsgetLikeCount_ = TextFormatUtils.formatCount(articleStatisticsGetLikeCount);
        // read TextUtils.isEmpty(article.description) ? android.view.View.GONE : android.view.View.VISIBLE
        descriptionTextStringUtils_isBlank__articlegetDescription_GONEVISIBLE = ((StringUtils_isBlank__articlegetDescription_StringUtils_isBlank__articlegetDescription__true_false_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read getRoot().getContext().getResources()
            timeViewViewGetContext_ = getRoot().getContext().getResources();
            // read RelativeTimeFormatter.toRelativeTime(resources, article.isoTime)
            timeViewCalendarWrapper_from__articlegetIsoTime_toRelativeTime = RelativeTimeFormatter.toRelativeTime(timeViewViewGetContext_, articleIsoTime);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setTextOrHide(this.descriptionText, articleDescription);
            // Runs after the adapter call, so this is the last visibility set on the description
            // in this pass.
            this.descriptionText.setVisibility(descriptionTextStringUtils_isBlank__articlegetDescription_GONEVISIBLE);
            ViewBindings.loadImageFit(this.coverImage, articleShareTitle);
            BindingAdapters.setTextOrHide(this.likeCountView, StringUtils_formatCount__articlegetStatisticsgetLikeCount_);
            BindingAdapters.setTextOrHide(this.timeView, timeViewCalendarWrapper_from__articlegetIsoTime_toRelativeTime);
            BindingAdapters.setTextOrHide(this.titleView, articleTitle);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on every article change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
