/*
 * Binds a screen whose root holds an included folder-add header plus a scroll view around a folder
 * list container, with no expression variables of its own. Its binding work is forwarding to the
 * included header binding: invalidation, the pending-bindings check, the lifecycle owner and
 * executeBindings all pass through to it. The dirty flags are read and written only under this
 * binding's own monitor. A property change on the header arrives as local field 0 and only marks
 * the header bit dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltadex.mobile.R;

public class CollectionFolderListBindingImpl extends ScrollContentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        // The table has 4 slots: index 0 is the root, index 1 the included header, and 2 and 3 the
        // id'd views below, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new
                        String[]{"layout_collection_folder_add"}, new int[]{1},
                new int[]{R.layout.layout_collection_folder_add});
        // Views with ids but no expressions still get slots, so the superclass receives typed
        // references to the scroll view and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.folderList, 3);
    }

    // dirty flags: 0x1 header, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public CollectionFolderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-slot array indexed as in the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private CollectionFolderListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 observed field: the included header binding, which is local field 0 in
        // onFieldChange.
        super(bindingComponent,
                root,
                1,
                (EmptyLayoutBinding2) bindings[1],
                (LinearLayout) bindings[3],
                (ScrollView) bindings[2]);
        // Registering the header as contained lets its rebind requests go through this binding
        // rather than scheduling on their own.
        setContainedBinding(this.header);
        this.root = (ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is cleared before setRootTag stores this
        // binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings pass cover everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the invalidate-all bit rather than OR-ing replaces any narrower bits,
            // since a full rebind covers them.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work inside the included header counts as pending for
        // this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, the single observed field declared by the 1 passed
                // to super.
                return onChangeFolderAdd((EmptyLayoutBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFolderAdd(EmptyLayoutBinding2 FolderAdd, int fieldId) {
        // Only field id 0 on the header marks it dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the only work is delegating to the
            // header, which checks its own dirty bits.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(header);
    }
}
