/*
 * Binding for a pull-to-refresh video list that forwards refresh and load-more events from its
 * views to a TimelineVideoViewModel. The constructor creates one callback of each kind and marks a
 * full invalidation. The first executeBindings then installs both callbacks on the list and on the
 * refresh layout. setViewModel only records the model. Each callback reads mViewModel when it
 * fires, so replacing the model takes effect without reinstalling the callbacks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.ViewBindings;
import callback.LoadMoreListener;
import callback.RefreshListener;
import com.veltadex.mobile.ui.timeline.TimelineVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoTimelineBindingImpl extends RefreshListBinding implements RefreshListener.RefreshCallback,  LoadMoreListener.LoadMoreCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, both slots are filled from binding tags: slot 0 is the refresh layout root
     * and slot 1 is the list.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final wb.d_2 mCallback6;
    private final qd.a_2 mCallback5;

    public VideoTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private VideoTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and the refresh layout second, so the slots are
        // passed in the order 1 then 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new RefreshListener(this, 1);
        mCallback5 = new LoadMoreListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the listener installation in executeBindings. Assigning
                // rather than ORing drops any earlier bits, which a full bind covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. Any other id returns false and the value is unused.
        if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.timeline.TimelineVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltadex.mobile.ui.timeline.TimelineVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is not tested in executeBindings, so a new model causes no view work. The
            // callbacks pick it up on their next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps a concurrent setViewModel bit
        // for the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setViewModel only, flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reinstalled. Only the initial invalidateAll reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setLoadMoreListener(this.list, mCallback5, null);
            ViewBindings.setupRefresh(this.refreshLayout, mCallback6);
        }
    }
    // callback impls
    @Override
    public final fd.v_2 onLoadMore(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A load-more event before a model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadMore();
        }
        // Returns null whether or not a model was present.
        return null;
    }
    @Override
    public final void onRefresh(int callbackArg_0, qb.i_2 callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.veltadex.mobile.ui.timeline.TimelineVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh before a model is set does nothing, and the second argument is never used.
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
