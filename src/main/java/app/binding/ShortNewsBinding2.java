/*
 * Drives a short-news page made of a pull-to-refresh layout, a ViewPager2 and an included toolbar
 * binding. Refresh and page-end events reach the two callback methods through listener objects
 * created in the constructor, and those methods forward to whatever view model is set at that
 * moment. Setters and toolbar changes mark bits in mDirtyFlags. executeBindings installs the
 * listeners and the toolbar title only on a full refresh, and passes the NavController to the
 * toolbar when it or a full refresh changes. It always runs the toolbar's own pending bindings.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import callback.LoadMoreListener;
import callback.RefreshListener;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.news.ShortNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.Unit;
import refresh.RefreshEvent;
import kotlin.jvm.functions.Function0;
import listener.RefreshHandler;
import app.binding.list.ViewBindings;

public class ShortNewsBinding2 extends ShortNewsBinding implements
        LoadMoreListener.LoadMoreCallback, RefreshListener.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included at the root, index 0, and its binding is stored at slot 3
        // of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"},
                new int[]{3}, new int[]{R.layout.layout_common_toolbar});
        sViewsWithIds = null;
    }

    @Nullable
    private final Function0<Unit> loadMoreListener;
    @Nullable
    private final RefreshHandler refreshListener;
    private final ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 for a toolbar change, 0x2 for navigation, 0x4 for viewModel and 0x8 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ShortNewsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShortNewsBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (SmartRefreshLayout) bindings[1],
                (AvatarBinding) bindings[3],
                (ViewPager2) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        newsPager.setTag(null);

        setRootTag(root);
        // The listeners are created before invalidateAll because the first executeBindings hands
        // them to the refresh layout and the pager. The numbers 2 and 1 come back to the callbacks
        // as sourceId.
        loadMoreListener = new LoadMoreListener(this, 2);
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbar(AvatarBinding commonToolbarBinding, int fieldId) {
        // A toolbar change with fieldId 0 sets bit 0x1 and returns true so a rebind is requested.
        // Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding's flags are non-zero or the toolbar still has
        // pending bindings.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included toolbar is invalidated as well, so a full refresh of this page also redoes
        // the toolbar's bindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AvatarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavigation((NavController) variable);
        } else if (70 == variableId) {
            setViewModel((ShortNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigation(@Nullable NavController navigation) {
        this.navigation = navigation;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShortNewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavController homeNavigation = this.navigation;
        // Only a full refresh (0x8) runs this block. So the listeners and the title are installed
        // once per invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setupRefresh(this.refreshLayout, this.refreshListener);
            String title;
            Resources res = this.getRoot().getResources();
            title = res.getString(R.string.short_news_page_title);
            this.toolbar.setName(title);
            ViewBindings.setPageEndListener(this.newsPager, this.loadMoreListener, null);
        }
        // 0xa covers navigation or a full refresh. setViewModel alone (0x4) updates nothing here,
        // because the callbacks read viewModel when they fire.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setNavController(homeNavigation);
        }
        // Runs the toolbar's own pending bindings after its values were set above. This happens on
        // every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final Unit _internalCallbackOnLoadMore(int sourceId) {
        ShortNewsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the event is dropped, and the load-more callback returns null in
        // place of Unit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadMore();
        }
        return null;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, RefreshEvent refreshEvent) {
        ShortNewsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
}
