package app.binding;

import android.view.View;

import com.veltadex.mobile.R;

/**
 * Binds one search source row. viewModel (0x1) is the click target, searchItem (0x2) supplies the
 * data, and 0x4 means a full rebind.
 */
public class ItemSearchSourceResultBindingImpl extends SearchResultBinding2 implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.icon, 3);
        sViewsWithIds.put(com.veltadex.mobile.R.id.title, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final View.OnClickListener mCallback22;

    private long mDirtyFlags = -1L;

    public ItemSearchSourceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, the bound views at 1–2, and the views found by id at 3–4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchSourceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A single listener is created once. Id 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback22 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x6 data mask and the listener mask, so a full rebind redoes
                // the image, the count text and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the viewModel id and 56 the searchItem id. Other ids return false.
        if (16 == variableId) {
            setViewModel((com.veltadex.mobile.ui.search.SearchContract) variable);
        }
        else if (56 == variableId) {
            setSearchItem((app.model.SearchSourceResultViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.veltadex.mobile.ui.search.SearchContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1. The click handler reads this.viewModel when
            // the click happens, so no view needs rewriting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSearchItem(app.model.SearchSourceResultViewItem SearchItem) {
        this.searchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.SearchSourceResultViewItem searchItem = this.searchItem;
        java.lang.String sourceCountTextGetResourcesGetStringArticleListCountSourceViewModelGetSourceGetCount = null;
        java.lang.String viewModelGetSourceGetAvatar = null;
        int viewModelGetSourceGetCount = 0;
        app.model.Source viewModelGetSource = null;

        if ((dirtyFlags & 0x6L) != 0) {
        // When searchItem or its source is null, the avatar stays null and the count stays 0. The
        // count string is still formatted, with 0.
        if(searchItem != null) {
            // read searchItem.source
            viewModelGetSource = searchItem.getSource();
        }


                if(viewModelGetSource != null) {
                    // read searchItem.source.avatar
                    viewModelGetSourceGetAvatar = viewModelGetSource.getAvatar();
                    // read searchItem.source.count
                    viewModelGetSourceGetCount = viewModelGetSource.getCount();
                }
            // read (titleText.getResources().getString(R.string.article_list_count_source, searchItem.source.count))
            sourceCountTextGetResourcesGetStringArticleListCountSourceViewModelGetSourceGetCount = titleText.getResources().getString(R.string.article_list_count_source, viewModelGetSourceGetCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // May receive a null avatar when no source is bound.
            app.binding.list.ViewBindings.loadImage(this.icon, viewModelGetSourceGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sourceCountTextGetResourcesGetStringArticleListCountSourceViewModelGetSourceGetCount);
        }
        // The listener is attached only on a full rebind and stays across later data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRoot.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest values are used. Nothing happens
        // without a viewModel, while searchItem may be passed on as null.
        com.veltadex.mobile.ui.search.SearchContract viewModel = this.viewModel;
        app.model.SearchSourceResultViewItem searchItem = this.searchItem;
        // is viewModel != null
        boolean searchItemNULL = false;

        searchItemNULL = viewModel != null;
        if (searchItemNULL) {
            viewModel.toResultDetail(searchItem);
        }
    }
}
