/*
 * Binds a thumbnail cell. One boolean toggles the check-mark icon, another toggles the label, and
 * a URL string is handed to ViewBindings.loadImageWithRadius for the icon. Each setter stores its
 * value, ORs in its own bit, notifies observers by id and requests a rebind. executeBindings then
 * clears the bits under the lock and touches only the views whose bit, or the full-rebind bit, is
 * set. The three values are independent, so changing one never redraws the other views.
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

import app.binding.list.ViewBindings;

/**
 * Binds an icon with a check mark and a label. checked shows checkedIcon, extremeAspect shows label,
 * and imageUrl is loaded as the icon's image.
 */
public class LayoutThumbnailImageBindingImpl extends CommentItemBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views, slots 0 to 3, are located through their binding tags, which
     * the constructor clears afterwards.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutThumbnailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutThumbnailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.checkedIcon.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass sets both visibilities and loads the image
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens inside the lock so it sees bits written by setters on other
            // threads.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit is 0x8; checked is 0x1, imageUrl 0x2 and extremeAspect 0x4. The masks below
                // pair each one with the all bit: 0x9, 0xa and 0xc.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // checked and extremeAspect are primitive booleans, so a null value for id 23 or 25 fails with
        // NullPointerException on unboxing.
        if (23 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            // A null URL is stored and later passed to the image loader as it is.
            setImageUrl((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setExtremeAspect((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setExtremeAspect(boolean ExtremeAspect) {
        this.mExtremeAspect = ExtremeAspect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets a new bit and
            // schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean mChecked = this.mChecked;
        java.lang.String mImageUrl = this.mImageUrl;
        boolean mExtremeAspect = this.mExtremeAspect;
        int AndroidVisibility = 0;
        int AndroidVisibility2 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(mChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: if only setChecked(true) ran since the last pass, the bits are 0x1. Only
            // this branch then runs and the check icon becomes VISIBLE, while the icon image and
            // the label stay as they were.
            AndroidVisibility = mChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if(mExtremeAspect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden label takes no space in the
            // ConstraintLayout.
            AndroidVisibility2 = mExtremeAspect ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkedIcon.setVisibility(AndroidVisibility);
        }
        // Mask 0xa is the imageUrl bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // The imageUrl variable is the image source. The label's own imageUrl is not bound here, only
            // its visibility.
            ViewBindings.loadImageWithRadius(this.icon, mImageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.label.setVisibility(AndroidVisibility2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
