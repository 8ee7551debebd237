/*
 * Binds a layout that has no data variables. The constructor maps five views, hands four of them
 * to TabHeaderBinding and keeps the root itself. The dirty-flag methods follow the same pattern as
 * the other bindings, but executeBindings only clears the flags, since there is nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuideBinding4 extends TabHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, from 1 to 4. Slot 0, the root, does
        // not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideContainer, 1);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideOk, 2);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideText, 3);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideIndicator, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout guideRoot;

    public GuideBinding4(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private GuideBinding4(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The superclass receives the slots in the order 1, 4, 2, 3. Its parameter order, not slot
        // order, therefore decides which view lands in which field.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.guideRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.guideRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dataBindingId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int dataBindingId, Object data) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
