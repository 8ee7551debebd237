/*
 * Binds a LinearLayout menu whose five TextViews, found by id as reply, delete, copy, report and
 * block, are handed to the StatsBinding2 superclass. Nothing is bound by expression: invalidateAll
 * sets mDirtyFlags to 1, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class CommentMenuBinding extends StatsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor; slot 0 is the root
        // menuLayout.
        sViewsWithIds.put(R.id.reply, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.copy, 3);
        sViewsWithIds.put(R.id.report, 4);
        sViewsWithIds.put(R.id.block, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout menuLayout;

    // dirty flag
    private long mDirtyFlags = -1;

    public CommentMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five menu entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass out of numeric order, as block (5), copy (3), delete (2),
        // reply (1), report (4), so changing a slot number above means changing its cast here too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]);
        this.menuLayout = (android.widget.LinearLayout) bindings[0];
        this.menuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since no variable feeds a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
