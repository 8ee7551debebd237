/*
 * Implements the article card binding. When the article changes or everything is invalidated,
 * executeBindings reads the article's title, type and cover URL. It puts them into the title text
 * and the cover image, through the coverImage adapter, and into the visibility of a third image
 * view that shows only for ContributeType.Video. The dirty bits 0x1 (article) and 0x2 (invalidate
 * all) share one 0x3 test. setArticle and invalidateAll both request a rebind, and executeBindings
 * clears the mask under the object lock before it reads the article.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTimelineCardArticleBindingImpl extends LayoutTimelineCardArticleBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutTimelineCardArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 the cover image, 2 the image whose visibility
        // follows the type, and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTimelineCardArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id for article; any other id is rejected by returning false.
        if (5 == variableId) {
            setArticle((app.model.Article) variable);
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
            // Taken under the same lock that executeBindings uses to read and clear the mask, so
            // this bit is not lost between the two.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Article article = mArticle;
        java.lang.String articleTitle = null;
        app.model.ContributeType articleType = null;
        int articleTypeIsVideoInt8Int0 = 0;
        java.lang.String articleImageUrl = null;
        boolean articleTypeIsVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null article, the title, type and cover all stay null: the title text is
            // cleared, coverImage gets null, and null is not Video, so the extra image is hidden.
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.type
                articleType = article.getType();
                // read article.imageUrl
                articleImageUrl = article.getCover();
            }


                // read (article.type) == (app.model.ContributeType.Video)
                articleTypeIsVideo = (articleType) == (app.model.ContributeType.Video);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleTypeIsVideo) {
                        // The bits 0x8 and 0x4 only record which side of the Video test was taken
                        // in this local copy, since mDirtyFlags was already cleared.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (article.type) == (app.model.ContributeType.Video) ? 0 : 8
                articleTypeIsVideoInt8Int0 = ((articleTypeIsVideo) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.coverImage(this.image, articleImageUrl);
            this.mboundView2.setVisibility(articleTypeIsVideoInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
