/*
 * Binds a selectable folder row. A CollectionFolder passed to setViewModel or setVariable sets a
 * dirty bit and schedules a rebind, and executeBindings later writes the folder's formatted count
 * into the title TextView and its title into the subtitle TextView. The checkbox is only located
 * and handed to the base class; nothing here writes to it. The setters and the bind pass share
 * dirty bits 0x1 (view model) and 0x2 (full invalidate) under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.model.CollectionFolder;
import com.veltadex.mobile.R;

public class LayoutCollectionFolderSelectionBindingImpl extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox has an id, so it is found by id and stored at bindings index 3. Title and
        // subtitle are reached through binding tags at indices 1 and 2.
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCollectionFolderSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCollectionFolderSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3] // checkbox
                , (TextView) bindings[2] // subtitle
                , (TextView) bindings[1] // title
        );
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here. executeBindings treats 0x1 and 0x2 alike through mask 0x3,
            // so this forces a full pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /// region Public API

    @Override
    public void setViewModel(CollectionFolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        // Only variable id 20 is accepted, the same id that setViewModel reports to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((CollectionFolder) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    /// endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared together under the lock. A setter that runs during the
        // rest of this pass sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectionFolder viewModel = this.viewModel;
        java.lang.String actionTextRStringCommonQuoteNumberViewModelCount = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int count = 0;
            // A null view model leaves count at 0 and title at null, so the title view still
            // receives the string formatted with 0. A folder with count 5 formats the string with
            // 5.
            if (viewModel != null) {
                // read viewModel.count
                count = viewModel.getCount();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }


            // read @string/common_quote_number
            actionTextRStringCommonQuoteNumberViewModelCount = this.titleText.getResources().getString(R.string.common_quote_number, Integer.valueOf(count));
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextOrHide(this.titleText, actionTextRStringCommonQuoteNumberViewModelCount);
            BindingAdapters.setTextOrHide(this.subtitleText, viewModelTitle);
        }
    }

}
