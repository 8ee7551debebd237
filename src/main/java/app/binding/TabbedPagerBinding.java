/*
 * Binds a tab page made of a MagicIndicator tab strip, a ViewPager2 and an add button, all found
 * by view id and handed to the parent. No variables or expressions are bound, so the dirty flags
 * only record whether a pass is pending: invalidateAll sets them and executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veltadex.mobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabbedPagerBinding extends TabIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        // Slots 1 to 3 hold the tab strip, the pager and the add button, found by id. Slot 0 is
        // the root, mapped by its tag.
        sViewsWithIds.put(R.id.add, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a pass is pending from construction. The constructor's invalidateAll then
     * resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public TabbedPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3],
                (MagicIndicator) bindings[1],
                (ViewPager2) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
