/*
 * Exposes a refresh layout, a ViewPager2 for news pages and an included toolbar binding. It also
 * holds a navigation controller and a short news view model as variables. Both setters are
 * abstract, and no getters are declared.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShortNewsBinding extends ViewDataBinding {

    protected androidx.navigation.NavController navigation;
    protected com.veltadex.mobile.ui.news.ShortNewsViewModel viewModel;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Typed as an included AvatarBinding, so the toolbar's views are reached through that binding
     * rather than directly.
     */
    @NonNull
    public final app.binding.AvatarBinding toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 newsPager;

    protected ShortNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , app.binding.AvatarBinding toolbar
            , androidx.viewpager2.widget.ViewPager2 newsPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.newsPager = newsPager;
    }

    public abstract void setNavigation(@Nullable androidx.navigation.NavController Navigation);
    public abstract void setViewModel(@Nullable com.veltadex.mobile.ui.news.ShortNewsViewModel ViewModel);
}
