/*
 * Binds one search-result row from a SearchResultViewItem and sends row clicks to a SearchContract
 * view model. Setters store mSearchItem or mViewModel, set a dirty bit under the object lock and
 * request a rebind. executeBindings snapshots and clears the bits, reads the item's image,
 * content, type and source name, and applies them to the views. Bit 0x1 marks a new item, 0x2 a
 * new view model and 0x4 a full rebind from invalidateAll. The view model drives no view; the
 * click callback reads it when the click happens.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.ContributeType;
import app.model.SearchResultViewItem;
import app.binding.list.ViewBindings;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.search.SearchContract;

public class ItemSearchResultBindingImpl extends SearchResultBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Cover, title and divider are found by id into slots 5 to 7. Content, action icon, group
        // and subtitle text sit in slots 1 to 4 and are found through their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemSearchResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.content.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[2];
        this.group.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SearchContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // This bit matches neither mask tested in executeBindings, so a new view model
            // triggers a pass that changes no view.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSearchItem(@Nullable SearchResultViewItem searchItem) {
        this.mSearchItem = searchItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, so a full rebind refreshes the
            // item views and also attaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setSearchItem((SearchResultViewItem) variable);
        }
        else if (16 == variableId) {
            setViewModel((SearchContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // Both fields are read at click time, and whenever a view model is set, searchItem is
        // passed on as it is, even if it is null.
        final SearchContract viewModel = this.mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        final SearchResultViewItem searchItem = this.mSearchItem;
        if (viewModelNotNull) {
            viewModel.toResultDetail(searchItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String subtitleString = null;
        boolean titleEmpty = false;
        int contentLines = 0;
        String type = null;
        String image = null;
        ContributeType typeType = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultViewItem searchItemItem = this.mSearchItem;
        // Selected applying property for databinding
        if ((dirtyFlags & 0b101L) != 0) {
            image = searchItemItem != null ? searchItemItem.getImage() : null;
            subtitleString = searchItemItem != null ? searchItemItem.getContent() : null;
            // TextUtils.isEmpty is true for both null and "", so a missing content string hides
            // the content view.
            titleEmpty = TextUtils.isEmpty(subtitleString);
            typeType = searchItemItem != null ? searchItemItem.getType() : null;
            type = searchItemItem != null? searchItemItem.getSourceName() : null;
        }
        // A null type is not equal to Video, so an item without a type is treated as non-video.
        final boolean typeTypeVideo = typeType == ContributeType.Video;
        if ((dirtyFlags & 0b101L) != 0) {
            dirtyFlags |= titleEmpty? 0b100000L : 0b10000L;
            // video items leave room for fewer lines
            contentLines = typeTypeVideo ? 2 : 3;
        }
        // Selected applying property for databinding
        if ((dirtyFlags & 0b101L) != 0) {
            dirtyFlags |= typeTypeVideo? 0b1000000000000000L : 0b100000000000000L;
        }
        // Selected applying property for databinding
        if ((dirtyFlags & 0b101L) != 0) {
            dirtyFlags |= typeTypeVideo? 0b10000L : 0b1000L;
        }

        // Implemented property applying
        if ((dirtyFlags & 0b101L) != 0) {
            // Here content takes the item's content and subtitleText takes its source name. A
            // visibility of 8 is GONE and 0 is VISIBLE.
            content.setMaxLines(contentLines);
            content.setVisibility(titleEmpty ? 8 : 0);
            ViewBindings
                    .loadImageWithRadius(actionIcon, image);
            // Example: a Video item with content "abc" gets 2 max lines, a visible content view
            // and a visible group. Any other type with empty content gets 3 lines, with both
            // content and group GONE.
            group.setVisibility(typeTypeVideo ? 0 : 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, type);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b100) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }
}
