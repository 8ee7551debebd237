/*
 * Maps a ConstraintLayout root and one image view into SingleImageBinding and accepts an article
 * listener as its item. executeBindings sets nothing on a view; it only clears the dirty flag that
 * invalidateAll raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemArticleDetailImageWithCaptionBindingImpl extends SingleImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is kept by id, in slot 1 after the root, so mapBindings is given two slots.
    sViewsWithIds.put(R.id.image, 1);
  }

  public ItemArticleDetailImageWithCaptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemArticleDetailImageWithCaptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh; hasPendingBindings stays true until the scheduled
        // executeBindings zeroes it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 16 is the item; a value of another type throws ClassCastException, and other ids
    // return false.
    if (16 == variableId) {
      setItem((app.model.ArticleListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(app.model.ArticleListener item) {
    // Stores the listener in mModel without touching the dirty flags or requesting a rebind.
    this.mModel = item;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
