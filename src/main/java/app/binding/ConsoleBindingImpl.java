/*
 * Shows a console view model's screenBuffer LiveData in the consoleOutput TextView; the cmd
 * EditText is only located by id and is not bound. setViewModel and LiveData changes set bits in a
 * dirty mask. executeBindings drains that mask under the lock, re-registers the observer on the
 * current buffer and writes its value into the output view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConsoleBindingImpl extends ConsoleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cmd has no binding expression, so it is found by id and stored at index 2. Index 1 is
        // the tagged output view and index 0 is the root.
        sViewsWithIds.put(com.veltadex.mobile.R.id.cmd, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot, the one used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.consoleOutput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set, and it falls inside the 0x7 mask that
                // executeBindings tests.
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
        // Only variable id 70 is accepted; any other id returns false and leaves the current view
        // model in place.
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.debug.ConsoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.debug.ConsoleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to reread the buffer from the new view model, even if
            // its value is unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<java.lang.String> InputText, int fieldId) {
        // Slot 0 holds the LiveData registered in executeBindings. fieldId 0 signals a new value,
        // so bit 0x1 is set and the text refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.debug.ConsoleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScreenBuffer = null;
        java.lang.String viewModelScreenBufferGetValue = null;

        // 0x7 covers the buffer bit, the view model bit and invalidate-all, so any one of them
        // rereads the buffer.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.screenBuffer
                    if(viewModel != null){
                            viewModelScreenBuffer = viewModel.getScreenBuffer();
                    }
                    // Registration is redone on every pass so the observer follows the current
                    // view model's LiveData. With a null view model, null is registered, which
                    // drops the old observer, and the output text is set to null.
                    updateLiveDataRegistration(0, viewModelScreenBuffer);

                    if (viewModelScreenBuffer != null) {
                            viewModelScreenBufferGetValue = viewModelScreenBuffer.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consoleOutput, viewModelScreenBufferGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenBuffer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
