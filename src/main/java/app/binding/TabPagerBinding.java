/*
 * Locates a tab strip and a ViewPager2 inside a ConstraintLayout root and hands both to the base
 * class. It binds no variables and sets no adapter, tabs or pages on either view. The dirty flag
 * exists only for the bind cycle: invalidateAll marks bit 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

public class TabPagerBinding extends TabPagerBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * tabLayout goes to slot 1 and viewPager to slot 2, with slot 0 the root, so mapBindings is
     * asked for 3 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.viewPager, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public TabPagerBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (ViewPager2) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id, although there is no variable to set.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
