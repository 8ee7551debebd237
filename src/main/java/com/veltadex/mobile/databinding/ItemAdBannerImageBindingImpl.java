/*
 * Concrete binding for the ad banner item: it tracks which inputs changed in a bit mask and, on
 * the next binding pass, hands the image URL to the setBannerImageAd adapter and turns the padding
 * flag into the visibility of a spacer view. Setters set a bit and request a rebind;
 * executeBindings copies and clears the mask under the object lock, then updates only the views
 * whose inputs changed. Bit 0x1 is the URL, 0x2 the padding flag and 0x4 a full refresh.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemAdBannerImageBindingImpl extends ItemAdBannerImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views with no binding expression to their slots, so mapBindings places
   * dividerImpl, topSpace and divider at 3 to 5; slots 0 to 2 are the tagged root, image and
   * spacer.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dividerImpl, 3);
    sViewsWithIds.put(R.id.topSpace, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Spacer whose visibility follows hasPadding; it has no id and is found only through its tag
   * slot 2.
   */
  @NonNull
  private final android.widget.Space mboundView2;

  public ItemAdBannerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in all: three tagged views plus three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAdBannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Space) bindings[4]
        );
    // The tags were needed only to locate views during mapBindings; clearing them frees each
    // view's own tag.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Space) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root so a later bind on the same view can return it.
    setRootTag(root);
    // Marks everything dirty so the first pass sets the image and the spacer even if no variable
    // is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask: 0x4 alone matches both 0x5 and 0x6 in
        // executeBindings, so every view is refreshed.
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
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (28 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setHasPadding((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first; requestRebind schedules the view update rather than running it
    // here.
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setHasPadding(@Nullable java.lang.Boolean HasPadding) {
    this.mHasPadding = HasPadding;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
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
      // Copying and clearing under the lock means a setter called during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.Boolean hasPadding = mHasPadding;
    boolean hasPaddingGetHasPadding0 = false;
    int videoBoxVisibility = 0;

    // Example: setHasPadding(true) leaves only 0x2; 0x2 & 0x6 is nonzero, so the spacer becomes
    // VISIBLE, while 0x2 & 0x5 is zero, so the image adapter is not called again.
    if ((dirtyFlags & 0x6L) != 0) {



                    // read hasPadding
                    hasPaddingGetHasPadding0 = androidx.databinding.ViewDataBinding.safeUnbox(hasPadding);
        if((dirtyFlags & 0x6L) != 0) {
            if(hasPaddingGetHasPadding0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // read hasPadding.getHasPadding() ? View.VISIBLE : View.GONE
                videoBoxVisibility = ((hasPaddingGetHasPadding0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs when the URL changed or on a full refresh; a null URL is still passed to the adapter.
    if ((dirtyFlags & 0x5L) != 0) {

        com.veltadex.mobile.ui.binding.BindingAdaptersKt.setBannerImageAd(this.image, imageUrl);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null or false hasPadding unboxes to false, which gives GONE.
        this.mboundView2.setVisibility(videoBoxVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
