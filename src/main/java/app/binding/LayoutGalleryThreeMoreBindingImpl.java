/*
 * Binds a list of image strings to three image views and a caption inside a constraint layout.
 * Setting the list through setImages, or through setVariable with id 33, stores it, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock, reads
 * the first three entries and the list size, and pushes them to the views. The caption holds a
 * formatted count of the images beyond the third and is visible only when the list has more than
 * three.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.binding.list.ViewBindings;

import com.veltadex.mobile.R;

public class LayoutGalleryThreeMoreBindingImpl extends ImageGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set so hasPendingBindings is true at once; the constructor's
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  public LayoutGalleryThreeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a 5-slot array: slot 0 is the root container, slots 1 to 3 the image
    // views and slot 4 the caption, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutGalleryThreeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears each view's tag once the view has been mapped into a field.
    this.image1.setTag(null);
    this.image2.setTag(null);
    this.image3.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.caption.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views are filled even if no list is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. executeBindings tests mask 0x3, so either this bit or the
        // images bit 0x1 triggers the same complete pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 33 (images) is handled; any other id returns false. The cast is unchecked, so a
    // non-List value fails here with ClassCastException.
    if (33 == variableId) {
      setImages((java.util.List<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImages(java.util.List<java.lang.String> Images) {
    this.images = Images;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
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
      // Clearing inside the lock means a setter that runs during this pass sets its bit again and
      // gets another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String imagesImage1 = null;
    int imagesSizeInt1 = 0;
    java.lang.String imagesImage3 = null;
    java.util.List<java.lang.String> images = this.images;
    java.lang.String stringFormatIntImagesSizeInt3 = null;
    int imagesSizeInt3ViewVISIBLEViewGONE = 0;
    java.lang.String imagesImage2 = null;
    boolean boolean1 = false;

    // Example: with 5 images, entries 0 to 2 go to the image views, the size is 5, boolean1 is
    // true, the format argument is 2 and the caption is VISIBLE. With a null list every entry is
    // null, the size stays 0, the argument is -3 and the caption is GONE.
    if ((dirtyFlags & 0x3L) != 0) {



            // read images.size()
        if (images != null) {
            // read images.get(0)
            imagesImage1 = androidx.databinding.ViewDataBinding.getFromList(images, 0);
            // read images.get(1)
            imagesImage2 = androidx.databinding.ViewDataBinding.getFromList(images, 1);
            // read images.get(2)
            imagesImage3 = androidx.databinding.ViewDataBinding.getFromList(images, 2);
        // getFromList returns null for an index past the end, so with two images the third view
        // receives null.
        imagesSizeInt1 = images.size();
        }
        // read images.size() > 3
        boolean1 = (imagesSizeInt1) > (3);
        // read images.size() - 3
        stringFormatIntImagesSizeInt3 = this.caption.getResources().getString(R.string.on_this_day_gallery_more, imagesSizeInt1  - 3);
        // Records which side of the size test was taken, as bit 0x8 for more than three and 0x4
        // otherwise, in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(boolean1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read images.size() > 3 ? View.VISIBLE : View.GONE
        imagesSizeInt3ViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindings.loadImageWithRadius(this.image1, imagesImage1);
        ViewBindings.loadImageWithRadius(this.image2, imagesImage2);
        ViewBindings.loadImageWithRadius(this.image3, imagesImage3);
        BindingAdapters.setTextOrHide(this.caption, stringFormatIntImagesSizeInt3);
        // Runs after setTextOrHide, so the size rule decides the caption's final visibility,
        // whatever visibility that adapter may have set.
        this.caption.setVisibility(imagesSizeInt3ViewVISIBLEViewGONE);
    }
  }

}
