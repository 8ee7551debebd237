/*
 * Binds a caption TextView to a string resource id held in imageId, next to the image view passed
 * to the parent. Views are looked up once from the root into a bindings array. Setters then mark
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits
 * under the lock and updates only what they cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class CaptionedImageBinding extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its id and stored at slot 2 of the bindings array. Slots 0
        // and 1 hold the root and the caption, which are located by tag.
        sViewsWithIds.put(R.id.image, 2);
    }

    private final ConstraintLayout rootLayout;
    private final TextView captionText;
    /**
     * Bit 0x1 marks imageId as changed and 0x2 marks a full refresh. Starting at -1 makes
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CaptionedImageBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private CaptionedImageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        captionText = (TextView) bindings[1];
        captionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Only variable id 61 is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (61 == variableId) {
            setImageId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageId(int imageId) {
        this.imageId = imageId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageId = this.imageId;
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText treats imageId as a string resource id. After
            // invalidateAll the flags are 0x2, so the 0x3 test matches and the caption is set even
            // if setImageId was never called.
            this.captionText.setText(imageId);
        }
    }

}
