/*
 * Binds a view model to a list layout's RecyclerView and SmartRefreshLayout. On the first rebind
 * it attaches a load-more callback and a refresh callback, which forward to the view model's
 * loadNext and fetchData. Both callbacks read mViewModel at the moment they fire, so setViewModel
 * only has to store the model. executeBindings wires the listeners only under the invalidate bit
 * that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.generated.callback.Function0;
import com.veltadex.mobile.generated.callback.OnRefreshListener;
import app.binding.list.ViewBindings;
import com.veltadex.mobile.ui.group.GroupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupFragmentBinding extends GroupListBinding
    implements Function0.Listener, OnRefreshListener.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    private final Function0 mCallback30;

    private final OnRefreshListener mCallback29;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Three slots: the root at 0, the refresh layout at 1 and the list at 2, as the casts in
        // the next constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        listView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // Both callbacks are created before invalidateAll so that executeBindings has listeners to
        // attach. The second argument is the position passed back to the _internalCallback
        // methods, and neither method uses it.
        mCallback30 = new Function0(this, 2);
        mCallback29 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 is the only bit executeBindings reads. Bit 1, from setViewModel, only marks
            // work as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 70 is the view model's variable id; any other id is left unset and reported as false.
        if (70 == variableId)
            setViewModel((GroupViewModel)variable);
        else
            return false;
        return true;
    }

    @Override
    public void setViewModel(GroupViewModel ViewModel)
    {
        mViewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int invokePosition)
    {
        // Runs when the list asks for more items. With no view model yet, the request is dropped,
        // and null is returned in place of a kotlin Unit.
        GroupViewModel oViewModel = mViewModel;
        boolean booleanJavaLangObjectNull = oViewModel != null;
        if (booleanJavaLangObjectNull)
            oViewModel.loadNext();
        return null;
    }

    @Override
    public final void _internalCallbackOnRefresh(int invokePosition, com.scwang.smart.refresh.layout.api.RefreshLayout it)
    {
        // Refresh from refreshLayout reloads through fetchData, or does nothing when no view model
        // is set.
        GroupViewModel oViewModel = mViewModel;
        boolean booleanJavaLangObjectNull = oViewModel != null;
        if (booleanJavaLangObjectNull)
            oViewModel.fetchData();
    }

    @Override
    protected void executeBindings()
    {
        long localDirtyFlags;
        synchronized (this)
        {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((2L & localDirtyFlags) != 0L)
        {
            ViewBindings.setLoadMoreListener(listView, mCallback30, null);
            ViewBindings.setupRefresh(refreshLayout, mCallback29);
        }
    }
}
