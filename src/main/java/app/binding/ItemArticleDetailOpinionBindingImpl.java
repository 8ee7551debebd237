/*
 * Binds a selected index to a header made of an icon text, an icon and a flex layout for
 * FlexTagBinding. setSelectedIndex, also reached through setVariable with id 65, stores the value,
 * sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2, and executeBindings
 * writes the index to the icon text when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public class ItemArticleDetailOpinionBindingImpl extends FlexTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludesFlex;
    private static final SparseIntArray sViewsWithIdsFlex;

    static {
        sIncludesFlex = null;
        sViewsWithIdsFlex = new SparseIntArray();
        // The icon and flex layout are kept by id in slots 2 and 3; slot 1, the icon text, is
        // found by its binding tag, so four slots are mapped.
        sViewsWithIdsFlex.put(R.id.icon, 2);
        sViewsWithIdsFlex.put(R.id.flexLayout, 3);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView iconText;

    // values
    private long mDirtyFlags = -1;

    public ItemArticleDetailOpinionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludesFlex, sViewsWithIdsFlex));
    }

    private ItemArticleDetailOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FlexboxLayout) bindings[3],
                (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon text is held here rather than in the base class; it is the one view
        // executeBindings writes to.
        this.iconText = (TextView) bindings[1];
        this.iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            // The Integer is unboxed for setSelectedIndex, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            // Setting the bit under the lock means a pass that is already running either sees it
            // or leaves it for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndex = this.mSelectedIndex;
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText treats the value as a string resource id, so
            // selectedIndex must hold one.
            this.iconText.setText(selectedIndex);
        }
    }
}
