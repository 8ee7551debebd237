/*
 * Binds a layout made of a LinearLayout root that holds a LottieAnimationView, which the
 * superclass receives. There are no variables, so executeBindings only clears the dirty flags.
 * mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view whose id is
 * registered in the static block.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class LottieAnimationBinding2 extends LottieLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.animator to slot 1. The static block fills it during class initialisation, before
     * any constructor can read it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public LottieAnimationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private LottieAnimationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        // The root sits in slot 0 because it has no entry in viewsWithIds, and it is kept here
        // instead of going to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.animator, 1);
    }
}
