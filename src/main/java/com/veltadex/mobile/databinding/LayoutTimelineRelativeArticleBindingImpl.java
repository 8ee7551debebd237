/*
 * Implements the related-article row: it fills and colours the title from the article and forwards
 * clicks on the whole row to TimelineActions. The dirty bits are 0x1 for the article, 0x2 for the
 * timeline and 0x4 for invalidate all. executeBindings rebinds the title when 0x1 or 0x4 is set,
 * and attaches the click listener only on 0x4, which invalidateAll sets during construction. The
 * timeline is not read while binding: _internalCallbackOnClick reads both variables at click time,
 * so a new receiver takes effect without a rebind.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutTimelineRelativeArticleBindingImpl extends LayoutTimelineRelativeArticleBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public LayoutTimelineRelativeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the root ConstraintLayout and index 1 is the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTimelineRelativeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener; it also falls inside the
                // 0x5 mask, so the title is rebound in the same pass.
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
        // 5 selects the article and 16 the timeline; any other id returns false.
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
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTimeline(@Nullable com.veltadex.mobile.ui.timeline.TimelineActions Contract) {
        this.mTimeline = Contract;
        synchronized(this) {
            // 0x2 lies outside both the 0x5 and the 0x4 masks, so setting only the timeline
            // schedules a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Article article = mArticle;
        com.veltadex.mobile.ui.timeline.TimelineActions contract = mTimeline;
        java.lang.String articleTitle = null;
        app.model.Article.UserStates articleUserStates = null;
        boolean articleUserStatesHasRead = false;
        int titleColorTextHintTitleColorTextPrimary = 0;

        // 0x5 covers both the article bit and the invalidate bit; for example, setArticle alone
        // gives 0x1, so the title is rebound while the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {


            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.userStates
                articleUserStates = article.getUserStates();
            }


            // A null article or null userStates leaves hasRead false, so the title falls back to
            // the textPrimary colour.
            if (articleUserStates != null) {
                // read article.userStates.hasRead
                articleUserStatesHasRead = articleUserStates.getHasRead();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(articleUserStatesHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read article.userStates.hasRead ? @color/textHint : @color/textPrimary
                titleColorTextHintTitleColorTextPrimary = ((articleUserStatesHasRead) ? (getColorFromResource(title, R.color.textHint)) : (getColorFromResource(title, R.color.textPrimary)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is reused, so only a full invalidation reattaches it;
            // changing the article or the timeline never reattaches it.
            this.mboundView0.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setTextColor(titleColorTextHintTitleColorTextPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // article
        app.model.Article article = mArticle;
        // contract
        com.veltadex.mobile.ui.timeline.TimelineActions contract = mTimeline;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // Without a receiver the click is dropped; the article is passed on as read at click time
        // and may be null.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {



            contract.onRecommendArticleClicked(article);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): contract
        flag 2 (0x4L): null
        flag 3 (0x8L): article.userStates.hasRead ? @color/textHint : @color/textPrimary
        flag 4 (0x10L): article.userStates.hasRead ? @color/textHint : @color/textPrimary
    flag mapping end*/
}
