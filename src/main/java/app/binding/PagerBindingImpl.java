/*
 * Binds a layout with a pager, an indicator and a save text view, which has no data variables. The
 * constructor finds the three id-mapped views and the root through mapBindings and hands them to
 * TextPagerBinding. The dirty flags only record a pending first pass, and executeBindings just
 * clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veltadex.mobile.R;

public class PagerBindingImpl extends TextPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        idMap = new SparseIntArray();
        // Slot 0 is the root, so with three mapped ids the array needs the 4 entries passed to
        // mapBindings.
        idMap.put(R.id.viewPager, 1);
        idMap.put(R.id.indicator, 2);
        idMap.put(R.id.save, 3);
    }

    public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, idMap));
    }

    private PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings) {
        // The slot order (2, 3, 1) follows the superclass constructor's parameters. Zero local
        // fields are declared because nothing observable is registered.
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (TextView) bindings[3],
            (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 1 and requests a first pass.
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
        // Nothing is observed, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flags completes the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // the layout has no variables; every id is accepted
        return true;
    }

}
