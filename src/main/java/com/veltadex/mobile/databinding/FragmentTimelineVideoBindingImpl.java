/*
 * Binds the video timeline layout to a TimelineVideoViewModel. It works like the article timeline
 * binding but has no included layout and no observed fields. It maps two views, attaches refresh
 * and load-more listeners when fully invalidated, and forwards those events to whatever view model
 * is set at event time.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTimelineVideoBindingImpl extends FragmentTimelineVideoBinding implements com.veltadex.mobile.generated.callback.OnRefreshListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the two views are found through binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback69;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback70;

    public FragmentTimelineVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the SmartRefreshLayout, which is also the root, and 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view.
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.veltadex.mobile.generated.callback.OnRefreshListener(this, 1);
        mCallback70 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        // Sets bit 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the only bit executeBindings tests. Each
                // call attaches the listeners again.
                mDirtyFlags = 0x2L;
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
        // 57 is the one accepted variable id; any other id returns false.
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.timeline.TimelineVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.timeline.TimelineVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model updates no views.
            // The callbacks read mViewModel when events fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under one lock, so a change made during the pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.timeline.TimelineVideoViewModel viewModel = mViewModel;
        // Reached only after invalidateAll, including the call from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.list, mCallback70, (java.lang.Integer) null);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerRefreshListener(this.refreshLayout, mCallback69);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int _internalCallbackOnRefreshFlag, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a refresh gesture calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int _internalCallbackInvokeFlag) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a load-more request does nothing and null is returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadMore();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
