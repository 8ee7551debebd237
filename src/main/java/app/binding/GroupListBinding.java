package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.group.GroupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GroupListBinding extends ViewDataBinding {

    public final RecyclerView groupList;
    public final SmartRefreshLayout srlGroup;
    /**
     * Null until a subclass's setViewModel stores it. The list and the refresh layout are fixed at
     * construction.
     */
    protected GroupViewModel mViewModel;

    protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView groupList, SmartRefreshLayout srlGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = groupList;
        this.srlGroup = srlGroup;
    }

    public abstract void setViewModel(GroupViewModel viewModel);


}
