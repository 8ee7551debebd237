/*
 * Connects the short-news screen to its view model through two listeners. Pull-to-refresh on the
 * refresh layout calls refresh, and the pager's load-more hook calls loadMore. Both listeners are
 * registered on the pass that invalidateAll triggers. Each reads mViewModel only when it fires, so
 * a new view model needs no re-registration and a null one makes both hooks do nothing. Nothing is
 * observed, so onFieldChange always returns false.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShortNewsBindingImpl extends FragmentShortNewsBinding implements com.veltadex.mobile.generated.callback.OnRefreshListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding expressions and are located by their tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // listeners
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback21;
    /**
     * mCallback21 (source id 1) forwards refresh events, and mCallback22 (source id 2) is invoked
     * for load-more.
     */
    private final kotlin.jvm.functions.Function0 mCallback22;

    public FragmentShortNewsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root refresh layout and index 1 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShortNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved because nothing here watches LiveData or observables.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.newsPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.veltadex.mobile.generated.callback.OnRefreshListener(this, 1);
        mCallback22 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which
        // registers both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.news.ShortNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.news.ShortNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so this rebind writes nothing; the callbacks
            // pick up the new view model on their next call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltadex.mobile.ui.news.ShortNewsViewModel viewModel = mViewModel;
        // Only the invalidateAll bit (0x2) leads to registration, so listeners are set up on each
        // full invalidation rather than on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerRefreshListener(this.refreshLayout, mCallback21);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.newsPager, mCallback22, (java.lang.Integer) ((java.lang.Integer)(null)));
        }
    }
    /**
     * sourceId is not checked because 1 is the only refresh source created here; a null view model
     * turns the refresh into a no-op.
     */
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltadex.mobile.ui.news.ShortNewsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    /**
     * Load-more callback. sourceId is not checked because 2 is the only Function0 source. It
     * returns null as its Unit result.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltadex.mobile.ui.news.ShortNewsViewModel viewModel = mViewModel;



        // viewModel != null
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
