package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.list.ViewBindings;

/**
 * Loads one image URL into imageItem. Bits: 0x1 means the URL changed and 0x2 means a full rebind.
 */
public class ImageTitleBinding2 extends ImageTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private String mImageUrl;

    public ImageTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found by binding tag: the root layout at index 0 and the image at index 1.
        // None is located by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageItem.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 32 matches the id sent by notifyPropertyChanged in setImageUrl. Any other id returns
        // false.
        if (32 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * "SET IMAGEURL"
     */
    public void setImageUrl(String imageUrl) {
        // The URL is stored before the bit is set, so the next pass reads it. A null URL is passed
        // on to loadImage as is.
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        String imageUrl = mImageUrl;

        // Runs only when the URL changed or on a full rebind, so other passes do not reload the
        // image.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.loadImage(this.imageItem, imageUrl);
        }
    }
}
