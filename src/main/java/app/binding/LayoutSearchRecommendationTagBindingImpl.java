/*
 * Wraps a linear layout whose child text view is found by id and passed to the base class; no
 * variables are bound. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears the flags, so binding passes never change the text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutSearchRecommendationTagBindingImpl extends SearchRecommendationTagBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        // The text view is reached through its id in slot 1, not through a binding tag.
        VIEWS_WITH_IDS.put(R.id.text, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1;

    public LayoutSearchRecommendationTagBindingImpl(final DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 is the root linear layout and 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutSearchRecommendationTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, because there is no variable to mark separately.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every id as handled without storing the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing makes hasPendingBindings return false; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
