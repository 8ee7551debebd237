/*
 * Pairs a RecyclerView with the refresh layout around it, plus one variable, the group view model.
 * Subclasses implement setViewModel to store the model. getViewModel returns the stored value,
 * which is null until the first call to setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.group.GroupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GroupListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    protected GroupViewModel mViewModel;

    protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView listView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(GroupViewModel viewModel);

    public GroupViewModel getViewModel() {
        return mViewModel;
    }
}
