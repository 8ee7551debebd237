/*
 * Binds the timeline fragment layout to a TimelineViewModel. The constructor sorts the inflated
 * views into slots, makes the error placeholder a child binding and queues a first pass. Pending
 * work is kept as bits in mDirtyFlags. executeBindings reads and clears them under the lock,
 * attaches the refresh and load-more listeners only when the full-invalidation bit is set, and
 * then runs the child binding. Refresh and load-more events come back through the two
 * _internalCallback methods, which read mViewModel at event time and do nothing while it is null.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTimelineBindingImpl extends FragmentTimelineBinding implements com.veltadex.mobile.generated.callback.OnRefreshListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four binding slots. Slot 0, the root, includes
        // layout_network_error_placeholder into slot 3, and the constructor later casts slot 3 to
        // LoadingBinding and passes it as errorState.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_placeholder"},
            new int[] {3},
            new int[] {com.veltadex.mobile.R.layout.layout_network_error_placeholder});
        // With no id-only views, every slot is found through binding tags or the include table.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback43;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback44;

    public FragmentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a four-element array: 0 is the
        // ConstraintLayout, 1 the refresh layout, 2 the RecyclerView and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed field, errorState, which arrives as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.binding.LoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers errorState as a child of this binding, so its changes reach this binding's
        // field-change handling.
        setContainedBinding(this.errorState);
        // Clears the tag that mapBindings used to find this view.
        this.timelineList.setTag(null);
        this.refreshLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.veltadex.mobile.generated.callback.OnRefreshListener(this, 1);
        mCallback44 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits and leaves only 0x4. That is enough,
                // because 0x4 is the only bit executeBindings tests. Each call attaches the
                // listeners again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included placeholder as well, so the whole view tree is redrawn on the
        // next pass.
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child binding still counts as pending for this one.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only variable id this layout takes. Any other id returns false, so the caller
        // can tell the value was not used.
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.timeline.TimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new view model triggers no view
            // updates. The callbacks pick it up from mViewModel when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, errorState, is observed; every other id returns false, which
                // means no rebind.
                return onChangeErrorPlaceholder((app.binding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPlaceholder(app.binding.LoadingBinding ErrorPlaceholder, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the placeholder as changed. Returning true asks the base class
                    // to schedule a rebind.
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
            // Taking the bits and zeroing them inside one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // Only the full-invalidation bit leads here, so the listeners are attached after
        // invalidateAll (for example from the constructor) and not after setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.timelineList, mCallback44, (java.lang.Integer) null);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerRefreshListener(this.refreshLayout, mCallback43);
        }
        // The child binding runs its own pending pass after this one.
        executeBindingsOn(errorState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int _internalCallbackOnRefreshFlag, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a pull-to-refresh triggers nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshTimelineData();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int _internalCallbackInvokeFlag) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a load-more request is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadMoreArticles();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
