/*
 * Wraps a single text view, the layout root, that has no bound variables, so binding passes only
 * manage the dirty flag. invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * clears it without touching the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSearchRecommendationEllipsisBindingImpl extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView titleText;

    static {
        // There are no included layouts and no id-mapped views, so both tables stay null.
        sIncludes = null;
        idMap = null;
    }

    public LayoutSearchRecommendationEllipsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, idMap));
    }

    private LayoutSearchRecommendationEllipsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings) {
        // The base class receives no views; the text view is kept only in this class's field.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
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
            // A single bit, because there is no variable to mark separately.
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
            // Clearing makes hasPendingBindings return false; the view is never written by a pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // the layout has no variables; every id is accepted
        return true;
    }

}
