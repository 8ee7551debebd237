/*
 * Binds a discover screen with a search bar, a RecyclerView and a SmartRefreshLayout to a
 * DiscoverViewModel. The view model's search keyword LiveData is observed in slot 0 and shown in
 * the search text, which falls back to a string resource when the keyword is empty.
 * Pull-to-refresh calls fetchData and load-more calls loadAnthologyList(false), both through
 * callbacks that read the current view model when the event fires. Dirty bits are 1 for the
 * keyword, 4 for the view model and 8 for a full invalidate.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.discover.DiscoverViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import com.veltadex.mobile.generated.callback.Function0;
import com.veltadex.mobile.generated.callback.OnRefreshListener;
import com.veltadex.mobile.generated.callback.Function0;
import com.veltadex.mobile.generated.callback.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;

public class DiscoverFragmentBinding extends DiscoverBinding implements OnRefreshListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of three views to slots 4 to 6 of the 7-slot array mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    /**
     * Created in the constructor with callback id 2 and attached on full rebinds through
     * ViewBindings.setLoadMoreListener.
     */
    @Nullable
    private final Function0 loadMoreListener;

    @Nullable
    private final OnRefreshListener refreshListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbarBackground, 4);
        sparseIntArray.put(R.id.searchBarBackground, 5);
        sparseIntArray.put(R.id.searchIcon, 6);
    }

    public DiscoverFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. It is part of mask 13, so it alone redoes the keyword text
            // as well as the list listeners.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 43 and 70 select navController and viewModel; any other id returns false.
        if (43 == variableId) {
            setNavController((NavController) variable);
        } else {
            if (70 != variableId) {
                return false;
            }
            setViewModel((DiscoverViewModel) variable);
        }
        return true;
    }

    @Override
    public void setNavController(@Nullable NavController navController) {
        // Only stored, with no dirty bit or rebind, because no binding step here reads it.
        this.navController = navController;
    }

    @Override
    public void setViewModel(@Nullable DiscoverViewModel discoverViewModel) {
        this.viewModel = discoverViewModel;
        synchronized (this) {
            // Bit 4 is in mask 13, so the keyword LiveData is looked up again and its observer
            // moves to the new view model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final Unit _internalCallbackInvoke(int i) {
        DiscoverViewModel discoverViewModel = this.viewModel;
        if (discoverViewModel != null) {
            discoverViewModel.loadAnthologyList(false);
        }
        return null;
    }

    @Override
    public final void _internalCallbackOnRefresh(int i, RefreshLayout refreshEvent) {
        DiscoverViewModel discoverViewModel = this.viewModel;
        if (discoverViewModel != null) {
            discoverViewModel.fetchData();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscoverViewModel discoverViewModel = this.viewModel;
        // 13 = 8 + 4 + 1. The keyword is read only on a full rebind, a new view model or a keyword
        // change.
        long keywordDirty = dirty & 13;
        boolean zEmpty = false;
        String string;
        if (keywordDirty != 0) {
            LiveData<String> searchKeyword = discoverViewModel != null ? discoverViewModel.getSearchKeyword() : null;
            // Re-registering slot 0 points the observer at the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, searchKeyword);
            string = searchKeyword != null ? searchKeyword.getValue() : null;
            // Both null and "" count as empty.
            zEmpty = TextUtils.isEmpty(string);
            if (keywordDirty != 0) {
                dirty |= zEmpty ? 32L : 16L;
            }
        } else {
            string = null;
        }
        // Same mask as above, so the hint fallback and the text write happen exactly when the
        // keyword was read.
        long textDirty = dirty & 13;
        if (textDirty != 0) {
            // Show the default hint when no keyword is set
            if (zEmpty) {
                // Example: a keyword of null or "" shows the search_default_hint string, while a
                // keyword of "cats" is shown as is.
                string = this.textSearch.getResources().getString(R.string.search_default_hint);
            }
        } else {
            string = null;
        }
        // Listeners are attached only on a full rebind. They read the view model when the event
        // fires, so a new view model needs no rewiring.
        if ((dirty & 8) != 0) {
            ViewBindings.setLoadMoreListener(this.swipeList, this.loadMoreListener, null);
            ViewBindings.setupRefresh(this.swipeRefresh, this.refreshListener);
        }
        if (textDirty != 0) {
            BindingAdapters.setTextOrHide(this.textSearch, string);
        }
    }

    private DiscoverFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // One observed LiveData slot. objArr indices 0 to 6 match the 7 slots from mapBindings and
        // must follow the superclass parameter order.
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[2], (SmartRefreshLayout) objArr[1], (ConstraintLayout) objArr[0], (View) objArr[5], (TextView) objArr[3], (ImageView) objArr[6], (View) objArr[4]);
        this.dirtyFlags = -1L;
        this.swipeList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.rootView.setTag(null);
        this.textSearch.setTag(null);
        setRootTag(view);
        // Callback ids 1 and 2. The callbacks ignore the id, since each listener type has one
        // instance here.
        this.refreshListener = new OnRefreshListener(this, 1);
        this.loadMoreListener = new Function0(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the keyword, is observed; other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSearchKeyword((LiveData) object, fieldId);
    }

    private boolean onChangeSearchKeyword(LiveData<String> liveData, int i) {
        // Only fieldId 0, the whole-value change, sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
