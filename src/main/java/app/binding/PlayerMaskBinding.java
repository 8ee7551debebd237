/*
 * Concrete VideoBinding for a layout holding a PlayerView and a mask view under a ConstraintLayout
 * root. The views are mapped by id into a three-slot array and handed to VideoBinding, and the
 * root is kept privately. There are no variables, so executeBindings only clears the dirty flag
 * that invalidateAll set in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class PlayerMaskBinding extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots index the array returned by mapBindings: 1 for the player, 2 for the mask, with 0
        // being the root.
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.mask, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public PlayerMaskBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayerMaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // VideoBinding takes the mask first and the player second, the reverse of their slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any bit makes hasPendingBindings report true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With nothing to bind, every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
