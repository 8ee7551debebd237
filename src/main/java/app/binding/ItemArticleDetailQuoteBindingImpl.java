/*
 * Binds a layout that has no variables. The constructor locates three views through the id map:
 * the root, the indicator image and the container. It hands the indicator and the container to the
 * superclass, then marks the binding dirty. Since nothing is bound, the dirty flag only records
 * whether a first pass is still pending: invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemArticleDetailQuoteBindingImpl extends IndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root,
        // so indicator lands in slot 1 and container in slot 2, which matches the casts in the
        // private constructor.
        idMap = new SparseIntArray();
        idMap.put(R.id.indicator, 1);
        idMap.put(R.id.container, 2);
    }

    public ItemArticleDetailQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, idMap));
    }

    private ItemArticleDetailQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[2],
            (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the root's tag after mapBindings has located it, then tags the root with this
        // binding before the first invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // the layout has no variables; every id is accepted
        return true;
    }

}
