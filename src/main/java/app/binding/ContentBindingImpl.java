/*
 * Binds a layout of tabs, a pager and several text and image views that has no data variables. The
 * constructor locates the seven id-mapped views and the root through mapBindings and passes them
 * to HomeTabsBinding. Because nothing is bound, the dirty flags only record whether a first pass
 * is pending, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

public class ContentBindingImpl extends HomeTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
        // has 8 entries, which is the count passed to mapBindings.
        idMap = new SparseIntArray();
        idMap.put(R.id.title, 1);
        idMap.put(R.id.content, 2);
        idMap.put(R.id.viewPager, 3);
        idMap.put(R.id.tabLayout, 4);
        idMap.put(R.id.action, 5);
        idMap.put(R.id.hint, 6);
        idMap.put(R.id.icon, 7);
    }

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, idMap));
    }

    private ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings) {
        // The casts must match the view types in the layout. The slot order (5, 2, 6, 7, 4, 1, 3)
        // follows the superclass constructor's parameters, not the slot numbers. Zero local fields
        // are declared because nothing observable is registered.
        super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (ImageView) bindings[7],
            (TabLayout) bindings[4],
            (TextView) bindings[1],
            (ViewPager2) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single bit 1 and requests a first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        // With no registered observables, no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flags is the whole binding pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // the layout has no variables; every id is accepted
        return true;
    }

}
