/*
 * Binds one String to the title TextView. setText, or setVariable with id 12, stores the value and
 * marks bit 0x1 dirty, and invalidateAll marks bit 0x2. executeBindings then takes and clears the
 * flags and calls BindingAdapters.setTextOrHide when either bit is set. The flags are read and
 * written only inside synchronized(this), so a setter and a rebind pass always see a consistent
 * value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public class ItemSearchResultTitleBindingImpl extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemSearchResultTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the layout's binding tags: slot 0 is the
        // ConstraintLayout root and slot 1 the title TextView. No view is looked up by id, since
        // viewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id changes nothing and returns false.
        if (12 == variableId) {
            this.setText((String)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_;
        synchronized(this) {
            dirtyFlags_ = this.mDirtyFlags;
            // The flags are cleared under the lock before any view is touched. A setter that runs
            // during this pass therefore sets a fresh bit for the next pass, and its change is not
            // wiped.
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;

        if ((dirtyFlags_ & 3L) != 0L) {
            BindingAdapters.setTextOrHide(this.titleText, text);
        }
    }

    private ItemSearchResultTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 start value with 0x2, which passes the 0x3 test, so the first pass
        // always writes the text, even when it is null.
        this.invalidateAll();
    }
}
