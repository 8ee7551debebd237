/*
 * Each of the three setters stores its value, sets its own dirty bit, notifies its id and requests
 * a rebind. executeBindings takes and clears the flags under the lock. If any bit in 0xf is set,
 * it passes all three current values to setContentAndMenuViews in one call, and a null reverse is
 * unboxed to false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.list.ViewBindings;

/**
 * Feeds a reverse flag and optional left and right views into the single SwipeLayout that forms the
 * root.
 */
public class LayoutSwipeMenuViewHolderBindingImpl extends SwipeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * All bits set until the constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSwipeMenuViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot, holding the root SwipeLayout that the base class keeps as swipeParent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutSwipeMenuViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.veltadex.mobile.ui.widget.SwipeLayout) bindings[0]
        );
    this.swipeParent.setTag(null);
    setRootTag(root);
    // The first pass runs with reverse, contentView and menuView all null, so the adapter first
    // sees false and two null views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 means rebind everything; 0x1, 0x2 and 0x4 mark reverse, contentView and menuView.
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
    // Ids 51, 15 and 40 map to reverse, contentView and menuView. Unknown ids return false.
    if (51 == variableId) {
      // The cast fails with ClassCastException if the value is not a Boolean; a null value is
      // accepted.
      setReverse((java.lang.Boolean) variable);
    }
    else if (15 == variableId) {
      setContentView((android.view.View) variable);
    }
    else if (40 == variableId) {
      setMenuView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentView(android.view.View ContentView) {
    this.contentView = ContentView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setMenuView(android.view.View MenuView) {
    this.menuView = MenuView;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setReverse(java.lang.Boolean Reverse) {
    this.reverse = Reverse;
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
      // Cleared under the lock so a setter that runs during this pass re-marks its bit for another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean reverse = this.reverse;
    android.view.View contentView = this.contentView;
    android.view.View menuView = this.menuView;
    boolean swipedSafeUnboxSwiped = false;

    // Mask 0xf covers every bit, so any single change re-applies all three values. For example,
    // setMenuView alone leaves the flags at 0x4, yet reverse, the content view and the menu view
    // are all passed again.
    if ((dirtyFlags & 0xfL) != 0) {


            // read safeUnbox(reverse)
        swipedSafeUnboxSwiped = androidx.databinding.ViewDataBinding.safeUnbox(reverse);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        ViewBindings.setContentAndMenuViews(this.swipeParent, contentView, menuView, swipedSafeUnboxSwiped);
    }
  }

}
