/*
 * Binds up to two image URLs to two rounded image views. setImages, or setVariable with id 33,
 * stores the list, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the first two
 * entries and loads each into its view. It makes the second view invisible when its URL is null or
 * empty, so that view still keeps its space in the layout. Bit 0x2 marks a full invalidate and has
 * the same effect as a new list.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.list.ViewBindings;

public class LayoutGalleryLessThanTwoBindingImpl extends GalleryLessThanTwoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutGalleryLessThanTwoBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutGalleryLessThanTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            // Only id 33 is taken. Other ids return false and leave the stored list unchanged.
            setImages((List<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImages(List<String> images) {
        this.images = images;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under one lock, so a list set during image loading
        // is applied by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> images = this.images;
        String imagesGet1 = null;
        int secondImageStringUtils_isEmpty_images_get1_INVISIBLEVISIBLE = 0;
        java.lang.String imagesGet0 = null;
        boolean StringUtils_isEmpty_images_get1_StringUtils_isEmpty_images_get1_ = false;
        if ((dirtyFlags & 0x3L) != 0) {
// getFromList returns null for an index past the end, so a one-item list gives a null second URL
// and an empty list gives two nulls. A null list skips the reads and also leaves both URLs null.
if(images != null) {
                    // read images.get(0)
                    imagesGet0 = ViewDataBinding.getFromList(images, 0);
                    // read images.get(1)
                    imagesGet1 = ViewDataBinding.getFromList(images, 1);
                }
            // read TextUtils.isEmpty(images.get(1))
            StringUtils_isEmpty_images_get1_StringUtils_isEmpty_images_get1_ = TextUtils.isEmpty(imagesGet1);
            if((dirtyFlags & 0x3L) != 0) {
                if(StringUtils_isEmpty_images_get1_StringUtils_isEmpty_images_get1_) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read TextUtils.isEmpty(images.get(1)) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        secondImageStringUtils_isEmpty_images_get1_INVISIBLEVISIBLE = ((StringUtils_isEmpty_images_get1_StringUtils_isEmpty_images_get1_) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // For the list ["a"], the second URL is null, TextUtils.isEmpty is true and image2 becomes
        // INVISIBLE. For ["a", "b"], image2 becomes VISIBLE and loads "b". Any entries after the
        // second are ignored.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageWithRadius(this.image1, imagesGet0);
            // Visibility is set before loading, and image2 is still passed its URL even when
            // hidden, so a null URL reaches loadImageWithRadius.
            this.image2.setVisibility(secondImageStringUtils_isEmpty_images_get1_INVISIBLEVISIBLE);
            ViewBindings.loadImageWithRadius(this.image2, imagesGet1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
