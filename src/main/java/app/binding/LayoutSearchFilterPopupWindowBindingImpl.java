/*
 * Wraps a frame layout that holds two filter text views and an image indicator, and binds no
 * variables. mapBindings finds the three child views by id, and the constructor passes them to the
 * base class. Only one dirty bit is tracked: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutSearchFilterPopupWindowBindingImpl extends TwoLineImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the indicator and the two filter views; the constructor passes slots 2
        // and 3 as text views and slot 1 as the image view.
        sViewsWithIds.put(R.id.guideIndicator, 1);
        sViewsWithIds.put(R.id.filterAll, 2);
        sViewsWithIds.put(R.id.filterVeltadex, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchFilterPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, with the root frame layout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchFilterPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns {@code true} if this data binding has pending bindings. See
     * {@link #executePendingBindings()} for more information about when you might want to call
     * it manually.
     * @return {@code true} if this data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * "INVALIDATE ALL"
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to mark separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * "On FIELD CHANGE"
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // check for unhandled change.
        return false;
    }

    /**
     * "SET VARIABLE"
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * "EXECUTE BINDINGS"
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false; no view is changed by the
            // pass.
            mDirtyFlags = 0L;
        }
    }
}
