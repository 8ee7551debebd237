/*
 * Binds one Article and a view model to a news card: executeBindings copies the article's
 * description, like count, relative time, title, first source and first two recommended titles
 * into the inherited views, and attaches three click listeners. setItem, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits under the same lock, touching only the views each bit covers. Clicks come back
 * through ClickHandler into onClick, which reads the current item and view model at click time and
 * forwards an article to onArticleClicked.
 */
package app.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.news.ShortNewsContract;

import click.ClickHandler;
import app.binding.list.ViewBindings;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;
import app.model.Article;
import model.ArticleListener;
import app.model.Source;

import java.util.List;

public class ArticleCardBinding2 extends NewsDetailBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, each mapped to its slot in the 15-entry array
     * from mapBindings; slots 11 to 14 reach the superclass constructor as the divider, the
     * vertical divider, the like animation and the share view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.dividerVertical, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.like, 14);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView thumbnail;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener articleClickListener;
    /**
     * Bit 1 marks a view model change, bit 2 an item change and bit 4 a full rebind; the start
     * value -1 is nonzero, so hasPendingBindings reports pending work before any bind.
     */
    private long mDirtyFlags = -1L;

    public ArticleCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills a 15-slot array, finding views by
        // their binding tags or by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.source.setTag(null);
        this.likeCount.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[4];
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        this.author.setTag(null);
        this.date.setTag(null);
        this.content.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries its id back to onClick: 1 for the card, 2 for the first
        // recommended title and 3 for the second. They are built before invalidateAll, so the
        // first bind, which carries bit 4, attaches non-null listeners.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 3);
        articleClickListener = new ClickHandler(this, 1);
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
        synchronized(this) {
                // Replaces all bits with 4 alone; 4 falls in both masks executeBindings checks (6
                // and 4), so the next pass refreshes every text and image and reattaches the
                // listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 and 5 are the ids that setViewModel and setItem pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((ShortNewsContract) variable);
        }
        else if (5 == variableId) {
            setItem((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Article Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 2 alone falls under mask 6 in executeBindings, so a new item refreshes every
            // text and image but leaves the listeners as they are.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShortNewsContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in neither mask executeBindings checks, so a view model change alone
            // updates no view; onClick reads the field when a click arrives.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Article item = this.item;
                // The view model is used here as an ArticleListener; with no view model the click
                // is dropped, while a null item is still forwarded.
                ArticleListener viewModel = this.viewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onArticleClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Article item = this.item;
                ArticleListener viewModel = this.viewModel;
                List<Article> recommendArticles = null;
                boolean recommendArticlesNotNull = false;

                boolean viewModelNotNull = viewModel != null;
                boolean viewModelNotNullItem = false;
                // The click needs a view model, an item and a non-null recommendation list; if any
                // is missing, nothing is forwarded.
                if (viewModelNotNull) {
                    viewModelNotNullItem = viewModelNotNull && item != null;
                    if (viewModelNotNullItem) {
                        recommendArticles = item.getRecommendArticles();

                            recommendArticlesNotNull = (recommendArticles) != (null);
                        if (recommendArticlesNotNull) {
                            // getFromList returns null for an index outside the list, so an empty
                            // recommendation list passes null to onArticleClicked.
                            viewModel.onArticleClicked(ViewDataBinding.getFromList((recommendArticles), 0));
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Article item = this.item;
                ArticleListener viewModel = this.viewModel;
                List<Article> recommendArticles = null;
                boolean recommendArticlesNotNull = false;

                boolean viewModelNotNull = viewModel != null;
                boolean viewModelNotNullItem = false;
                if (viewModelNotNull) {
                    viewModelNotNullItem = viewModelNotNull && item != null;
                    if (viewModelNotNullItem) {
                        recommendArticles = item.getRecommendArticles();

                            recommendArticlesNotNull = (recommendArticles) != (null);
                        if (recommendArticlesNotNull) {
                            // Same path as case 2 at index 1: with a one-element list, tapping the
                            // second title forwards null.
                            viewModel.onArticleClicked(ViewDataBinding.getFromList((recommendArticles), 1));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article item = this.item;
        java.lang.String itemGetTitle = null;
        java.lang.String firstRecommendTitle = null;
        java.lang.String likeCountText = null;
        java.lang.String sourceName = null;
        java.lang.String secondRecommendTitle = null;
        java.lang.String time = null;
        java.lang.String sourceAvatar = null;
        java.lang.String itemGetDescription = null;
        int descriptionVisibility = 0;

        // Bits 2 and 4 both cover the item-derived values; with a null item every string stays
        // null, the like count is 0 and the description is hidden.
        if ((dirtyFlags & 6L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            List<Article> recommendArticles = null;
            Article.Statistics statistics = null;
            java.lang.String isoTime = null;
            List<Source> sources = null;
            if (item != null) {
                itemGetTitle = item.getTitle();
                recommendArticles = item.getRecommendArticles();
                statistics = item.getStatistics();
                itemGetDescription = item.getDescription();
                sources = item.getSources();
                isoTime = item.getIsoTime();
            }
            Article secondRecommend = null;
            Article firstRecommend = null;
            if (recommendArticles != null) {
                // Each index returns null when the list is shorter than it, which leaves that
                // title null.
                secondRecommend = ViewDataBinding.getFromList((recommendArticles), 1);
                firstRecommend = ViewDataBinding.getFromList((recommendArticles), 0);
            }
            // Missing statistics count as 0 likes, so formatCount always receives a number.
            int itemLikeCount = statistics != null ? statistics.getLikeCount() : 0;
            boolean descriptionIsEmpty = TextUtils.isEmpty(itemGetDescription);
            // Runs even when the item is null, in which case the formatter receives a null
            // isoTime.
            time = RelativeTimeFormatter.formatRelativeTime(resources, isoTime);
            if ((dirtyFlags & 6L) != 0) {
                    if (descriptionIsEmpty) {
                            dirtyFlags |= 16L;
                    }
                    else {
                            dirtyFlags |= 8L;
                    }
            }
            Source firstSource = null;
            if (sources != null) {
                // Only the first source is used; its avatar and name stay null when the list is
                // empty.
                firstSource = ViewDataBinding.getFromList((sources), 0);
            }
            if (secondRecommend != null) {
                secondRecommendTitle = secondRecommend.getTitle();
            }
            firstRecommendTitle = firstRecommend != null ? firstRecommend.getTitle() : null;
            likeCountText = TextFormatUtils.formatCount(itemLikeCount);
            // descriptionVisibility starts at 0, which is View.VISIBLE, so only an empty or null
            // description hides the view. For example, a description of "" gives GONE, while "Hi"
            // keeps it VISIBLE.
            if (descriptionIsEmpty) {
                descriptionVisibility = View.GONE;
            }
            if (firstSource != null) {
                sourceAvatar = firstSource.getAvatar();
                sourceName = firstSource.getName();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // Each value goes to the view named here, whatever that view's name suggests: source
            // shows the description, titleView the source name, author the relative time and date
            // the title.
            TextViewBindingAdapter.setText(this.source, itemGetDescription);
            this.source.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            TextViewBindingAdapter.setText(this.titleView, sourceName);
            // Both thumbnail and avatar load the same first-source avatar string through
            // ViewBindings.loadImage.
            ViewBindings.loadImage(this.thumbnail, sourceAvatar);
            ViewBindings.loadImage(this.avatar, sourceAvatar);
            TextViewBindingAdapter.setText(this.author, time);
            TextViewBindingAdapter.setText(this.date, itemGetTitle);
            TextViewBindingAdapter.setText(this.content, firstRecommendTitle);
            TextViewBindingAdapter.setText(this.footer, secondRecommendTitle);
        }
        // Only bit 4, set by invalidateAll, attaches the listeners; since they are final fields,
        // attaching them on each full rebind is enough.
        if ((dirtyFlags & 4L) != 0) {
            this.cardView.setOnClickListener(articleClickListener);
            this.content.setOnClickListener(firstClickListener);
            this.footer.setOnClickListener(secondClickListener);
        }
    }
}
