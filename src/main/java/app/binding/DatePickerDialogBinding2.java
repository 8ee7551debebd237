/*
 * Binds the date picker dialog layout, whose cancel, confirm and picker views have ids but no
 * bound expressions, so the binding only locates them and hands them to the superclass. There are
 * no variables: setVariable reports success for any id, and executeBindings only clears the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class DatePickerDialogBinding2 extends DatePickerDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.picker, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DatePickerDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root at 0 and the three id-mapped views at 1 to 3, in
        // the order the superclass constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatePickerDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (com.aigestudio.wheelpicker.widgets.WheelDatePicker) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the other three views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for every id without storing anything.
            return true;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings turns false after the
            // first bind.
            mDirtyFlags = 0;
        }
    }
}
