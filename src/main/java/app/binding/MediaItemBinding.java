/*
 * Binds an Article to a row with a rounded image, a title and an extra image shown only for
 * videos. setModel stores the article, sets bit 1 and requests a rebind; invalidateAll sets bit 2,
 * and executeBindings runs its single group of updates whenever either bit (mask 3) is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ContributeType;
import app.binding.list.ViewBindings;

public class MediaItemBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    // dirty flag
    private long mDirtyFlags = -1;

    public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout, the rounded ImageView, the video ImageView and
        // the title TextView, with the superclass taking slots 1 and 3 as iconImage and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since the only mask is 3, a pending model bit is still
            // covered by bit 2.
            mDirtyFlags = 2;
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
        // Only variable id 5 is handled; any other id returns false, and a non-Article value
        // throws ClassCastException.
        if (5 == variableId) {
            setModel((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Article model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        String shareTitle = null;
        boolean typeVideo = false;
        ContributeType type = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article modelModel = this.model;
        // Selected applying property for databinding
        if ((dirtyFlags & 3L) != 0) {
            // A null model leaves title, shareTitle and type null, so typeVideo is false and the
            // video image is hidden.
            title = modelModel != null? modelModel.getTitle() : null;
            type = modelModel != null? modelModel.getType() : null;
            shareTitle = modelModel != null? modelModel.getShareTitle() : null;
            typeVideo = type == ContributeType.Video;
        }
        if ((dirtyFlags & 3L) != 0) {
            dirtyFlags |= typeVideo? 0b1000L : 0b10000L;
        }

        if ((dirtyFlags & 3L) != 0) {
            // shareTitle is the value passed to loadImageWithRadius for iconImage.
            ViewBindings
                    .loadImageWithRadius(iconImage, shareTitle);
            // 0 is View.VISIBLE and 8 is View.GONE, so an Article whose type is
            // ContributeType.Video shows imageView and any other type removes it from layout.
            imageView.setVisibility(typeVideo ? 0 : 8);
            n0.d_2.c(titleText, title);
        }
    }
}
