/*
 * Binds a layout whose root is a ConstraintLayout holding three LinearLayout views for font,
 * report and delete, which are passed to the superclass. It declares no variables, so the only
 * state is one dirty bit. The constructor maps the views, sets the root tag and calls
 * invalidateAll to schedule a first pass. executeBindings only clears that bit, so
 * hasPendingBindings then reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FontMenuBinding extends ThreeColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3 of the bindings array. Slot 0 is the root, which is why
        // mapBindings is given 4 slots.
        viewsWithIds.put(R.id.font, 1);
        viewsWithIds.put(R.id.report, 2);
        viewsWithIds.put(R.id.delete, 3);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FontMenuBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FontMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its own parameter order: delete (slot 3), font (slot 1),
        // report (slot 2), not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 flags with 0x1, so a pending pass is requested until
        // executeBindings runs.
        invalidateAll();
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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, yet every id is reported as accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
