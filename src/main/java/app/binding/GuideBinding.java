/*
 * Wraps a layout that holds a tab bar, a view pager and an included header binding, and keeps the
 * header in step with this outer binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the header. executeBindings only clears its own flags and runs the header's
 * pending bindings. The header is the one observed field: a whole-object change it reports sets
 * bit 0x1 and returns true. No variables are stored here.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

public class GuideBinding extends TabPagerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: included header changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Four slots in all. The include sits under the root view, index 0, and is placed in slot
        // 1, which super receives as the ItemCardBinding2 header.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
                , new java.lang.String[]{"layout_guide_short_news"}
                , new int[]{1}
                , new int[]{R.layout.layout_guide_short_news});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    public GuideBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 means one observed field. Its local id 0 is the header, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (app.binding.ItemCardBinding2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the header route its rebind requests through this binding. A header change then
        // schedules a pass here, and that pass runs the header through executeBindingsOn.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind also refreshes the included views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the header has some, even if this binding's own flags are
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so its bindings observe the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((app.binding.ItemCardBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(app.binding.ItemCardBinding2 Header, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing is bound directly here, so the flags are cleared without being read, and only
        // the header's pending bindings run.
        executeBindingsOn(header);
    }
}
