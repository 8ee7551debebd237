/*
 * Builds a concrete binding for a picker dialog layout. It resolves the root constraint layout,
 * the cancel and confirm labels and a wheel picker in one pass through
 * ViewDataBinding.mapBindings, hands the three child views to the WheelPickerBaseBinding
 * constructor and keeps the root itself. It passes zero observed fields and onFieldChange reports
 * no change, so the dirty flags only record whether a rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.veltadex.mobile.R;

public class PickerDialogBinding extends WheelPickerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * first binding pass.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3 of the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for 4 slots.
        viewsWithIds.put(R.id.cancel, 1);
        viewsWithIds.put(R.id.confirm, 2);
        viewsWithIds.put(R.id.picker, 3);
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is the whole binding pass. Afterwards hasPendingBindings returns
			// false until invalidateAll sets the flags to 1 again.
			dirtyFlags = 0;
		}
	}

    private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (WheelPicker) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag runs, and invalidateAll then
        // schedules the first binding pass.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
