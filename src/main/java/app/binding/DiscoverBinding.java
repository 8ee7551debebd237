package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.discover.DiscoverViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for the discover list screen. Its variables are the view model and the
 * navigation controller.
 */
public abstract class DiscoverBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View footer;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    protected DiscoverViewModel viewModel;
    protected androidx.navigation.NavController navController;

    /**
     * recyclerView and refreshLayout come first here although they are declared lower. Each
     * argument is stored in the field of the same name.
     */
    protected DiscoverBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout container
        , View divider
        , TextView emptyText
        , ImageView emptyIcon
        , View footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.divider = divider;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.footer = footer;
    }
    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);
}
