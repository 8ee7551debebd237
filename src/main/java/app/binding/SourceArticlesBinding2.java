/*
 * Connects a source's article list screen to its view model and nav controller through two
 * listener objects, each created once in the constructor with this binding as its callback target.
 * _internalCallbackOnClick1 calls the nav controller, and _internalCallbackOnLoadMore1 asks the
 * view model for the next page. The setters only store their value and mark bit 0x1 or 0x2.
 * Because both callbacks read mViewModel and mNavController at the moment they run,
 * executeBindings attaches the listeners only on the full-refresh bit 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.callback.LoadMoreListener;

import com.veltadex.mobile.R;

public class SourceArticlesBinding2 extends SourceArticlesBinding implements LoadMoreListener.LoadMoreCallback, ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbarBackground, 3);
        viewIds.put(R.id.navHome, 4);
    }

    private long dirtyFlags = -1L;


    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private final View.OnClickListener navClickListener;
    /**
     * Declared as qd.a_2 but assigned a LoadMoreListener, so LoadMoreListener must stay assignable
     * to that type.
     */
    private final qd.a_2 loadMoreListener;

    public SourceArticlesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewIds));
    }

    private SourceArticlesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.view.View) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.backImage.setTag(null);
        this.articleList.setTag(null);
        setRootTag(root);

        // Built after setRootTag and before invalidateAll, so both listeners exist before the
        // first executeBindings attaches them. Ids 2 and 1 are the sourceId values the callbacks
        // receive.
        loadMoreListener = new LoadMoreListener(this, 2);
        navClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit attaches the listeners. The 0x1 and 0x2 set by the setters schedule a
            // pass that writes nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the navController id and 70 the viewModel id. Both can be set on the same binding,
        // and any other id returns false.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.source.SourceArticlesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.source.SourceArticlesViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching once is enough, because the same listener instances are reused and look up
            // the current fields when they fire.
            this.backImage.setOnClickListener(navClickListener);
            app.binding.list.ViewBindings.setLoadMoreListener(this.articleList, loadMoreListener, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final fd.v_2 _internalCallbackOnLoadMore1(int sourceId) {
        // Trigger event handler (viewModel != null)
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the callback runs, not when the listener was attached, so a
        // model set after binding is still used. With none set, the request is dropped.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.loadNextPage();
        }
        // The result is null whether or not a page was requested.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Trigger event handler (navController != null)
        boolean navControllerJavaLangObjectNull = false;



        // Same late lookup as the load-more callback, so a click before setNavController does
        // nothing.
        navControllerJavaLangObjectNull = (mNavController) != (null);
        if (navControllerJavaLangObjectNull) {


            mNavController.W();
        }
    }
}
