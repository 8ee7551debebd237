/*
 * Wraps a swipe-menu layout made of a FrameLayout holding one Lottie animation view, and binds no
 * data. The dirty flag only reports whether a pass is pending. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class SwipeMenuCollectionArticleBindingImpl extends LottieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
            // Slot 1 is the animation view found by id. Slot 0 is the FrameLayout found through
            // its binding tag, which the constructor then clears.
            viewIdMap.put(R.id.animationView, 1);
    }
    // views
    @NonNull
    private final FrameLayout animationFrameLayout;

    public SwipeMenuCollectionArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private long mDirtyFlags = -1L;
    private SwipeMenuCollectionArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (LottieAnimationView) bindings[1]
        );

        this.animationFrameLayout = (FrameLayout) bindings[0];
        this.animationFrameLayout.setTag(null);
        setRootTag(root);

        // Sets the flag so a first pass is scheduled, even though that pass changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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

    /**
     * Accepts every id and stores nothing, so any variable set here is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
