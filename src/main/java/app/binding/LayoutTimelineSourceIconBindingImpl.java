package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

import app.model.Source;
import app.binding.list.ViewBindings;

/**
 * Loads a Source's avatar into avatar. The two mask views are found by id and get no values.
 * Bits: 0x1 means the article changed and 0x2 means a full rebind.
 */
public class LayoutTimelineSourceIconBindingImpl extends ThreeImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maskSmall, 2);
        sViewsWithIds.put(R.id.mask, 3);
    }
    private long mDirtyFlags = -1L;

    public LayoutTimelineSourceIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTimelineSourceIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container and 1 is avatar, both found by binding tag. Indices 2 and 3
        // are the masks from sViewsWithIds.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.avatar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns {@code true} if this data binding has pending bindings. See
     * {@link #executePendingBindings()} for more information about when you might want to call
     * it manually.
     * @return {@code true} if this data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * "INVALIDATE ALL"
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * "On FIELD CHANGE"
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // check for unhandled change.
        return false;
    }
    /**
     * "SET VARIABLE"
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 matches the id sent by notifyPropertyChanged in setArticle. Any other id returns
        // false.
        if (56 == variableId) {
            setArticle((app.model.Source) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * "SET ARTICLE"
     */
    @Override
    public void setArticle(app.model.Source article) {
        this.mArticle = article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * "EXECUTE BINDINGS"
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String avatar = null;
        Source article = mArticle;
        // A null article leaves avatar null. loadAvatar is still called below, with null.
        if ((dirtyFlags & 0x3L) != 0L && article != null) {
            avatar = article.getAvatar();
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.loadAvatar(this.avatar, avatar);
        }
    }
}
