/*
 * Binds a row showing an app update item. setItem stores the item, marks bit 0 dirty and requests
 * a rebind; executeBindings then reads the item's title and its detail's text and passes each to
 * setTextOrHide on firstText and detailText. Dirty flags are read and cleared under the instance
 * lock. secondText is resolved from the layout but never written by the bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class TwoTextBindingImpl extends TwoTextBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title view is found by id; slots 1 and 2 are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TextView detailText;

    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // initialize views
        this.firstText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[1];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (35 == variableId) {
                setItem((app.repository.AppUpdate.Item) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.repository.AppUpdate.Item item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so after the constructor's flags of 0x2, a
            // setItem before the first rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means bits set by a concurrent
            // setItem land in the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleString = null;
        app.repository.AppUpdate.Detail itemDetail = null;
        app.repository.AppUpdate.Item item = mItem;
        java.lang.String itemDetailText = null;

        // Mask 0x3 covers the item bit and the full-invalidate bit; for example setItem alone
        // gives 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitleString = item.getTitle();
                    // read item.detail
                    itemDetail = item.getDetail();
                }


                // A null item or null detail leaves the text null, which is still passed to
                // setTextOrHide below.
                if (itemDetail != null) {
                    // read item.detail.text
                    itemDetailText = itemDetail.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            adapter.BindingAdapters.setTextOrHide(this.firstText, itemTitleString);
            adapter.BindingAdapters.setTextOrHide(this.detailText, itemDetailText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
