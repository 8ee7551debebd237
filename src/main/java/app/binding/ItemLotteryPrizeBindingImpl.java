/*
 * Drives the visibility of two spacer views in a prize list item from two booleans, expanded and
 * selected. Each setter stores its value, sets its own dirty bit, notifies the property id and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and changes only the spacers whose inputs changed. Bit 0x1 stands for expanded, 0x2 for selected
 * and 0x4 for a full invalidation, which the constructor triggers so the first pass sets both
 * spacers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemLotteryPrizeBindingImpl extends ToggleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views with an id but no binding tag go to fixed slots 3 to 5 of the bindings array;
        // slots 0 to 2 hold the root and the two spacers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background, 3);
        viewsWithIds.put(R.id.image, 4);
        viewsWithIds.put(R.id.name, 5);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemLotteryPrizeBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ItemLotteryPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (Space) bindings[1]
            , (TextView) bindings[5]
            , (Space) bindings[2]
            );
        // The tag used to locate each view during mapping is cleared once the view is bound.
        this.startSpace.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endSpace.setTag(null);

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
                // Assignment, not OR: pending bits are replaced by 0x4, which both masks 0x5 and
                // 0x6 include, so the next pass refreshes both spacers.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36 and 37 are expanded and selected; any other id returns false to report it
        // unhandled. The cast unboxes, so a null value throws NullPointerException.
        if (36 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (37 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        boolean selected = this.mSelected;
        int expandedViewVISIBLEViewGONE = 0;
        int selectedViewVISIBLEViewGONE = 0;

        // Example: after only setSelected(true) the local flags are 0x2, so this test fails,
        // startSpace keeps its visibility, and the 0x6 check below sets endSpace to VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expanded) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.startSpace.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.endSpace.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
}
