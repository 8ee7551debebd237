/*
 * Holds references to the views of an action toast layout: background, message text, action
 * container and label, two barriers, and the root. The layout binds no variables. invalidateAll
 * only marks the binding as pending, and executeBindings only clears that mark. The binding is
 * therefore a typed view holder that still takes part in the data binding lifecycle.
 */
package app.binding;

import android.view.View;

public class LayoutActionToastBindingImpl extends ContentLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to its slot in the bindings array; for example, the view with ID action is
     * placed at index 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.background, 1);
        sViewsWithIds.put(com.veltadex.mobile.R.id.text, 2);
        sViewsWithIds.put(com.veltadex.mobile.R.id.action, 3);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionText, 4);
        sViewsWithIds.put(com.veltadex.mobile.R.id.top, 5);
        sViewsWithIds.put(com.veltadex.mobile.R.id.bottom, 6);
    }

    /**
     * All bits start set, and the constructor's invalidateAll call overwrites them.
     */
    private long mDirtyFlags = -1L;

    public LayoutActionToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 plus the six IDs above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutActionToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            );
        // Only the root's tag is cleared; the other views are located by ID.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // The result is true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; the pass only clears the pending mark.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
