/*
 * Binds a timeline screen made of a refresh layout, a recycler view and an included network-error
 * placeholder, and forwards pull-to-refresh and load-more calls to a TimelineViewModel. The
 * constructor wraps the included binding, creates one refresh and one load-more listener, and
 * forces a full rebind. The first executeBindings then hands both listeners to BindingAdapters.
 * The view model is read only when a callback fires, and every pass also runs the included
 * binding's own pending bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TimelineFragmentBinding extends TimelineBinding implements listener.LoadMoreListener.LoadMoreCallback, listener.RefreshListener.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four slots; layout_network_error_placeholder is included inside the view in
        // slot 0 and stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_network_error_placeholder"}, new int[]{3}, new int[]{com.veltadex.mobile.R.layout.layout_network_error_placeholder});
        sViewsWithIds = null;
    }
    private final wb.d_2 refreshListener;
    private final qd.a_2 loadMoreListener;

    public TimelineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutNetworkErrorPlaceholderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the included placeholder binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also pass through to it.
        setContainedBinding(this.loading);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        loadMoreListener = new listener.LoadMoreListener(this, 2);
        // Refresh gets number 1 and load-more number 2; neither callback below looks at that
        // number.
        refreshListener = new listener.RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call in the constructor leaves it
                // at 0x4 before any binding runs.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested in executeBindings; the view model is read when refresh or load-more
     * fires, so a new one is used from the next callback.
     */
    @Override
    public void setViewModel(com.veltadex.mobile.ui.timeline.TimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorPlaceholder((LayoutNetworkErrorPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the included placeholder. Only a change with fieldId 0 sets bit 0x1 and
     * reports true, and any other fieldId is ignored.
     */
    private boolean onChangeNetworkErrorPlaceholder(LayoutNetworkErrorPlaceholderBinding NetworkErrorPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Always returns null, and when no view model is set the load-more request does nothing.
     */
    @Override
    public final fd.v_2 _internalCallbackOnLoadMore(int sourceId) {
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadMoreArticles();
        }
        return null;
    }

    /**
     * Neither sourceId nor callbackArg_0 is used; the refresh reaches the view model only if one
     * is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , qb.i_2 callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshTimelineData();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the full-rebind bit 0x4, so both listeners are attached once, with null
        // passed as the third argument of setupLoadMore.
        if ((dirtyFlags & 0x4L) != 0) {

            adapter.BindingAdapters.setupLoadMore(this.recyclerView, loadMoreListener, null);
            adapter.BindingAdapters.setupRefresh(this.refreshLayout, refreshListener);
        }
        // Sits outside every flag check so the placeholder's pending bindings execute on each pass
        // of this binding.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkErrorPlaceholder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
