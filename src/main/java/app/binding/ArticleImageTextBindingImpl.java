/*
 * Binds a BlockRecord to a row holding an image and two text views. The image gets the record's
 * block user avatar, the title gets that user's name, and the summary gets createdAt passed
 * through RelativeTimeFormatter.formatRelativeTime with the app's resources. setArticle stores the
 * record, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the flags under the object lock, and it rewrites all
 * three views when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleImageTextBindingImpl extends ArticleItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public ArticleImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at index 0 and the image, title and summary at indices 1 to 3.
        // Both static tables are null, so no included layouts and no id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleImageTextBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.articleImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // This forces a first pass even if setArticle is never called. With a null article, avatar
        // and name go to the views as null, and the summary still comes from formatRelativeTime on
        // a null createdAt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // mask used in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 is the id this layout uses for the article variable and matches
        // notifyPropertyChanged(49). Any other id returns false so the caller knows this layout
        // lacks it.
        if (49 == variableId) {
            // A null variable passes the cast. An object of another type throws
            // ClassCastException.
            setArticle((app.model.BlockRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(app.model.BlockRecord Article) {
        this.mArticle = Article;
        synchronized(this) {
            // OR keeps a pending invalidate bit. The view work happens later in executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.BlockRecord articleState = this.mArticle;

        java.lang.String avatarUrlToArticleStateBlockUserAvatar = null;
        app.model.User articleStateBlockUser = null;
        java.lang.String summaryTextToJavaLangObjectTypeStringAndroidContentResContext = null;
        java.lang.String articleStateCreatedAt = null;
        java.lang.String articleStateBlockUserName = null;
        // 0x3 is the article bit plus the invalidate bit. For example, flags 0x1 after setArticle
        // give a nonzero result, so the views are updated.
        long dirtyFlagsOrIfArticleStateNull = (dirtyFlags & 0x3L);

        if (dirtyFlagsOrIfArticleStateNull != 0) {

                // The resources are fetched even for a null article because formatRelativeTime is
                // called in every pass that reaches this block.
                android.content.res.Resources summaryTextToJavaLangObjectAndroidFrameworkViewViewGetContextResources = getRoot().getContext().getResources();

                if (articleState != null) {
                    // read article.createdAt
                    articleStateCreatedAt = articleState.getCreatedAt();
                    // read article.blockUser
                    articleStateBlockUser = articleState.getBlockUser();
                }

                // read RelativeTimeFormatter.formatRelativeTime(getRoot().getContext().getResources(), article.createdAt)
                summaryTextToJavaLangObjectTypeStringAndroidContentResContext = app.util.misc.RelativeTimeFormatter.formatRelativeTime(summaryTextToJavaLangObjectAndroidFrameworkViewViewGetContextResources, articleStateCreatedAt);

                // blockUser can be null when the article is not. In that case avatar and name stay
                // null and the summary is still set.
                if (articleStateBlockUser != null) {
                    // read article.blockUser.avatar
                    avatarUrlToArticleStateBlockUserAvatar = articleStateBlockUser.getAvatar();
                    // read article.blockUser.name
                    articleStateBlockUserName = articleStateBlockUser.getName();
                }
        }
        // batch finished
        if (dirtyFlagsOrIfArticleStateNull != 0) {

            app.binding.list.ViewBindings.loadImage(this.articleImage, avatarUrlToArticleStateBlockUserAvatar);
            app.adapters.BindingAdapters.setTextOrHide(this.titleText, articleStateBlockUserName);
            app.adapters.BindingAdapters.setTextOrHide(this.summaryText, summaryTextToJavaLangObjectTypeStringAndroidContentResContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
