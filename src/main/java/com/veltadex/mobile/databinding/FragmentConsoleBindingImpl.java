/*
 * Concrete console binding: it maps the inflated views into slots, then keeps screen in step with
 * the model's screenBuffer LiveData. setModel and the LiveData change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, registers an observer on the current screenBuffer and writes its value into screen.
 * Because registration happens inside executeBindings, swapping the model moves the observer from
 * the old buffer to the new one.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FragmentConsoleBindingImpl extends FragmentConsoleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // inputView has an id but no expression. It takes slot 2, after the root (0) and screen (1), which
    // is why mapBindings below is sized 3.
    sViewsWithIds.put(R.id.cmd, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // checkes if any variable in the bindedData is dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a binding pass is still due.
        return mDirtyFlags != 0 ||
    false;
    }
  }

  //invalidate any flag that should trigger the binding's processBindings if updated
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is flag 2, the no-variable bit, which forces every expression to be evaluated again
        // even when no model is set.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public FragmentConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the screenBuffer LiveData, watched as field 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout carried for view lookup, now that the views are held in fields.
    this.mboundView0.setTag(null);
    this.screen.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes screen even before a model arrives, using a
    // null value.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model id is handled; any other id returns false so the caller knows the variable
    // was not taken.
    if (57 == variableId) {
      setModel((com.veltadex.mobile.ui.debug.ConsoleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.veltadex.mobile.ui.debug.ConsoleViewModel ViewModel) {
    this.mModel = ViewModel;
    synchronized(this) {
      // 0x2 is the model flag. The lock keeps a concurrent executeBindings from clearing the flags
      // mid-update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the screenBuffer registered in executeBindings.
        return onChangeViewModelScreenBuffer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenBuffer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenBuffer, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is a whole-value change of the LiveData; returning true asks the base class to
      // rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a change that arrives during this pass sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.veltadex.mobile.ui.debug.ConsoleViewModel viewModel = mModel;
    java.lang.String viewModelScreenBufferGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenBuffer = null;

    // 0x7 covers all three flags, so a model swap, a buffer change or invalidateAll lead to the
    // same re-read. Example: setModel sets 0x2, 0x2 & 0x7 = 2, which is non-zero, so the buffer is
    // fetched again.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.screenBuffer
        viewModelScreenBuffer = viewModel.getScreenBuffer();
      }
      // Called even with null so that an observer left on a previous model's buffer is dropped.
      updateLiveDataRegistration(0, viewModelScreenBuffer);


      if (viewModelScreenBuffer != null) {
        // read viewModel.screenBuffer.getValue()
        viewModelScreenBufferGetValue = viewModelScreenBuffer.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screen, viewModelScreenBufferGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.screenBuffer
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
