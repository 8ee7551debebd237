/*
 * Binds the guide layout, whose root is a single TextView, to one integer. setTextId stores it and
 * marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings pushes the value into the
 * TextView when either bit is set. The value goes through setText(int), so it is read as a string
 * resource id, not shown as a number.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTimelineGuideBindingImpl extends ItemTimelineGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  public ItemTimelineGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is collected, and slot 0 is the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTimelineGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the whole-layout bit; the mask 0x3 in executeBindings covers it, so the text is
      // applied even if setTextId was never called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 50: textId
    if (50 == variableId) {
      // The cast and unboxing mean a null or non-Integer value throws here rather than being
      // ignored.
      setTextId((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextId(int TextId) {
    this.mTextId = TextId;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying then zeroing the flags under the lock keeps a setTextId call made during this pass
      // dirty for the next one.
      mDirtyFlags = 0;
    }
    int textId = mTextId;
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setText(textId);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textId
      flag 1 (0x2L): null
  flag mapping end*/
}
