/*
 * Binds a ConstraintLayout root that holds a NestedScrollableHost, a RecyclerView and a TabLayout,
 * and passes those three views to the superclass so callers reach them as fields. mapBindings
 * sizes its array to 4: index 0 is the root, and indices 1 to 3 come from the id table filled in
 * the static block. With no variables, hasPendingBindings is true only between invalidateAll and
 * the next executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public class NestedHostTabBinding extends NestedTabBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public NestedHostTabBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root slot plus the three slots registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private NestedHostTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order host, recyclerView, tabLayout follows slots 1, 2 and 3 as
        // assigned below.
        super(bindingComponent, root, 0, (NestedScrollableHost) bindings[1], (RecyclerView) bindings[2], (TabLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.host, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
    }
}
