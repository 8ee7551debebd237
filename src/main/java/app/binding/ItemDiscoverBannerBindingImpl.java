/*
 * Binds a discover banner item: mapBindings finds the NestedScrollableHost, ViewPager2 and
 * TabLayout inside a ConstraintLayout root by id, and the constructor hands them to
 * TabHostBinding. No variables are bound, so dirtyFlags only tracks whether a rebind is pending,
 * and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public class ItemDiscoverBannerBindingImpl extends TabHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 follow the root at slot 0, which is why mapBindings is asked for 4 slots;
        // the super call reads the views back in the reverse order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPagerHost, 1);
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
    }
    /**
     * Starts at -1 so a fresh binding counts as pending; the constructor's invalidateAll sets it
     * to 0x1 and the first executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemDiscoverBannerBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemDiscoverBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            , (NestedScrollableHost) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted although no variable is stored.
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
            this.dirtyFlags = 0;
        }
    }
}
