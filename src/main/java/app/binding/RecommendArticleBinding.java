/*
 * Binds an article to a clickable row: the row's text view shows the article title, coloured as a
 * hint once the article's user state says it was read, and a click on the root layout forwards the
 * article to the timeline actions. Setters record which input changed as a bit in mDirtyFlags and
 * request a rebind; executeBindings then clears the flags and updates only the views those bits
 * cover. Bit 0x1 is the article, 0x2 the timeline and 0x4 a full refresh that also installs the
 * click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class RecommendArticleBinding extends TimelineItemBinding2 implements app.callback.ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, so the
     * first executeBindings installs the listener and fills the row.
     */
    private long mDirtyFlags = -1L;

    public RecommendArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the root ConstraintLayout and slot 1 the
        // TextView handed up as dateText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including a timeline-only change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 16 are the article and timeline variable ids; any other id returns false
        // without changing state.
        if (5 == variableId) {
            setArticle((app.model.Article) variable);
        }
        else if (16 == variableId) {
            setTimeline((com.veltadex.mobile.ui.timeline.TimelineActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable app.model.Article Article) {
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTimeline(@Nullable com.veltadex.mobile.ui.timeline.TimelineActions Timeline) {
        this.timeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        app.model.Article article = this.article;
        // timeline
        com.veltadex.mobile.ui.timeline.TimelineActions timeline = this.timeline;

        boolean timelineJavaLangObjectNull = false;



        // With a null timeline the click is dropped; a null article is still forwarded as is.
        timelineJavaLangObjectNull = (timeline) != (null);
        if (timelineJavaLangObjectNull) {




            timeline.onRecommendArticleClicked(article);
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
        app.model.Article article = this.article;

        java.lang.String articleTitle = null;
        boolean articleHasRead = false;
        int articleHasReadTextColor = 0;
        app.model.Article.UserStates articleUserStates = null;

        // Mask 0x5 means the article changed or a full refresh is pending; a timeline-only change
        // (0x2) skips this, since onClick reads the timeline at click time. Example: after
        // setArticle alone, dirty is 0x1, so text and colour update but the listener is not set
        // again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (article != null) {
                    // read article.userStates
                    articleUserStates = article.getUserStates();
                    // read article.title
                    articleTitle = article.getTitle();
                }


                // A null article or null userStates leaves hasRead false, so the text falls back
                // to textPrimary.
                if (articleUserStates != null) {
                    // read article.userStates.hasRead
                    articleHasRead = articleUserStates.getHasRead();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(articleHasRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (article.userStates.hasRead) ? (R.color.textHint) : (R.color.textPrimary)
                articleHasReadTextColor = ViewDataBinding.getColorFromResource(this.dateText, ((articleHasRead) ? (R.color.textHint) : (R.color.textPrimary)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                this.dateText.setTextColor(articleHasReadTextColor);
                adapters.BindingAdapters.setTextOrHide(this.dateText, articleTitle);
        }
    }

}
