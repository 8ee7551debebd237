package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.list.ViewBindings;

/**
 * Feeds a swiped flag and optional left and right views into the single SwipeLayout that forms the
 * root.
 */
public class LayoutSwipeMenuViewHolderBindingImpl extends SwipeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * All bits start set, so a pending bind is reported until invalidateAll replaces the mask.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSwipeMenuViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Only one view slot is mapped: the SwipeLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutSwipeMenuViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.veltadex.mobile.ui.widget.SwipeLayout) bindings[0]
        );
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 means rebind everything; 0x1, 0x2 and 0x4 mark swiped, leftView and rightView.
        mDirtyFlags = 0x8L;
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
    // Ids 51, 15 and 40 map to swiped, leftView and rightView. Unknown ids return false.
    if (51 == variableId) {
      setSwiped((java.lang.Boolean) variable);
    }
    else if (15 == variableId) {
      setLeftView((android.view.View) variable);
    }
    else if (40 == variableId) {
      setRightView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeftView(android.view.View LeftView) {
    this.leftView = LeftView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setRightView(android.view.View RightView) {
    this.rightView = RightView;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setSwiped(java.lang.Boolean Swiped) {
    this.swiped = Swiped;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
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
      mDirtyFlags = 0;
    }
    java.lang.Boolean swiped = this.swiped;
    android.view.View leftView = this.leftView;
    android.view.View rightView = this.rightView;
    boolean swipedSafeUnboxSwiped = false;

    // Any dirty bit (mask 0xf) refreshes the layout, since all three values go into one call.
    if ((dirtyFlags & 0xfL) != 0) {


            // read safeUnbox(swiped)
        swipedSafeUnboxSwiped = androidx.databinding.ViewDataBinding.safeUnbox(swiped);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Views that were never set are passed as null.
        ViewBindings.setContentAndMenuViews(this.swipeLayout, leftView, rightView, swipedSafeUnboxSwiped);
    }
  }

}
