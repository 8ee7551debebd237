/*
 * Binding for a screen with an animation, a hint, a group and a list. It has no variables and no
 * expressions, so binding only clears its dirty state. The constructor maps the views into five
 * slots, clears the root's tag and requests one initial bind. That bind then empties the flags,
 * after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class EmptyRecyclerBindingImpl extends LottieRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by id. Slot 0, the root, is found through its binding tag.
        sViewsWithIds.put(R.id.emptyAnim, 1);
        sViewsWithIds.put(R.id.emptyHint, 2);
        sViewsWithIds.put(R.id.emptyGroup, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public EmptyRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private EmptyRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's order. The Group in slot 3 is passed
        // before the TextView in slot 2.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (Group) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 flag only marks that a bind is pending; executeBindings has
                // nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, because this binding stores no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind. It is still needed so that hasPendingBindings
        // turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
