/*
 * Maps a header layout into TabHeaderBinding's fields: a ConstraintLayout root, an icon, a label,
 * a tab layout, and a disclaimer with its closeDisclaimer view and group. It has no variables, so
 * after the constructor's invalidateAll each rebind just clears the dirty flag and sets nothing on
 * a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

public class ItemArticleDetailCommentHeaderBindingImpl extends TabHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets the array slot that mapBindings stores that view in; slot 0 is the root,
        // which is why the array passed below has seven slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.label, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.closeDisclaimer, 4);
        viewsWithIds.put(R.id.disclaimer, 5);
        viewsWithIds.put(R.id.disclaimerGroup, 6);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemArticleDetailCommentHeaderBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemArticleDetailCommentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order, so slots 4
        // to 6 come before 1 to 3; pairing a slot with a cast of a different view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (Group) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TabLayout) bindings[3]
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
                // Overwrites the initial -1 with a single bit, which stays set until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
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
            // Zeroing the flag under the same lock that invalidateAll and hasPendingBindings use
            // keeps the three in step across threads.
            this.dirtyFlags = 0;
        }
    }
}
