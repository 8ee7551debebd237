/*
 * Shows one integer as the text of a single TextView that is itself the layout's root. setCount
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 instead, and
 * executeBindings turns the stored count into a decimal string whenever either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountTextBinding extends CounterBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = null;
    }

    private long dirtyFlags = -1L;

    /**
     * Filled from slot 0 of a one-slot bindings array, so this view is the root itself.
     */
    private final android.widget.TextView countText;

    public CountTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includes, viewIds));
    }

    private CountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.countText = (android.widget.TextView) bindings[0];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            // The Integer is unboxed for setCount's int parameter, so the value passed for id 61
            // must not be null.
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the field under the lock lets a setCount made mid-bind set a new bit, which
            // schedules the next pass.
            this.dirtyFlags = 0;
        }
        int count = this.count;

        // Runs after either setCount or invalidateAll and passes the stored int on as text.
        if ((dirtyFlags & 0x3L) != 0) {

            // e.g. a count of 42 shows as "42", and a negative count keeps its minus sign.
            this.countText.setText(String.valueOf(count));
        }
    }
}
