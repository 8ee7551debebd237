/*
 * Looks up nine child views by id, hands them to the StatusPanelBinding constructor and keeps the
 * root separately, with no data bound to any of them. The private constructor maps the views, tags
 * the root and then calls invalidateAll, which sets a single dirty bit and requests a rebind.
 * executeBindings only clears that bit, and hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * This layout has no variables. Its views are only looked up by id, and binding sets nothing on
 * them.
 */
public class ItemDiscoverShortNewsBindingImpl extends StatusPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit is set and the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor. For example, news1 goes
        // into slot 4, which is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.viewAll, 2);
        sViewsWithIds.put(R.id.newsContainer, 3);
        sViewsWithIds.put(R.id.news1, 4);
        sViewsWithIds.put(R.id.time1, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.news2, 7);
        sViewsWithIds.put(R.id.time2, 8);
        sViewsWithIds.put(R.id.title2, 9);
    }
    public ItemDiscoverShortNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root at slot 0 plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverShortNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ViewAnimator) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only marks the first pass as pending.
                mDirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // True is returned for any id, and the value is never stored.
          boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
