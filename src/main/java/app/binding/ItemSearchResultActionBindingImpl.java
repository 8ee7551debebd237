/*
 * Binds a search-result action row with no data variables, capturing the root, divider and action
 * views for SimpleRowBinding. mDirtyFlags only records that a binding pass is pending:
 * invalidateAll sets it to 1, and executeBindings resets it to 0 without setting anything on the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemSearchResultActionBindingImpl extends SimpleRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider and action are found by id into slots 1 and 2, and slot 0 holds the root,
        // which gives the size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.action, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchResultActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultActionBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The arguments go in the order action, divider, which reverses their slot numbers 2 and
        // 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2] // action
                , (View) bindings[1] // divider
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Both the test and the return stay inside the lock, so the read is ordered with every
            // write to mDirtyFlags.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /// region Public API

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /// endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
