/*
 * Binds a layout holding a title and a flexbox container. It accepts a tag-click listener under
 * variable id 16. No view is written after construction, and executeBindings only clears the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TagClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public class FlexTagsBinding2 extends FlexTagsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is placed in slot 1 and the flexbox in slot 2; the root occupies slot 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.flexLayout, 2);
    }
    public FlexTagsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlexTagsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Bit 2 is the full-rebind bit. executeBindings clears it without writing any
                // view.
                mDirtyFlags = 2L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
        // Id 16 is accepted. Any other id returns false.
        if (16 == variableId) {
            setTags((TagClickListener) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    /**
     * Only stores the listener in mData. No dirty bit is set and no rebind is requested, so the
     * views are not touched by this call.
     */
    public void setTags(TagClickListener tags) {
        this.mData = tags;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
