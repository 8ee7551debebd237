/*
 * Exposes the views of a screen with a search bar, a refreshable RecyclerView and a footer as
 * public final fields. It also holds a DiscoverViewModel and a NavController for subclasses to
 * set. The setters are abstract, so each subclass decides how a new value triggers a rebind. The
 * getters return whatever was last stored, which is null before any set.
 */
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

public abstract class DiscoverBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View layoutSearch;
    @NonNull
    public final View footer;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final TextView textSearch;
    @NonNull
    public final RecyclerView swipeList;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    /**
     * Protected so that subclass setters can write them; the public getters below only read them.
     */
    protected DiscoverViewModel viewModel;
    protected androidx.navigation.NavController navController;

    /**
     * swipeList and swipeRefresh come first here although they are declared lower. Each
     * argument is stored in the field of the same name.
     */
    protected DiscoverBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , RecyclerView swipeList
        , SmartRefreshLayout swipeRefresh
        , ConstraintLayout rootView
        , View layoutSearch
        , TextView textSearch
        , ImageView imageSearch
        , View footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.swipeList = swipeList;
        this.swipeRefresh = swipeRefresh;
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.textSearch = textSearch;
        this.imageSearch = imageSearch;
        this.footer = footer;
    }
    /**
     * Both setters accept null, which the matching getter then returns.
     */
    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    public DiscoverViewModel getViewModel() {
        return viewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return navController;
    }
}
