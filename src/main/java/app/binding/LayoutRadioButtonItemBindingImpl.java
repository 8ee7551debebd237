/*
 * Binds one string, selected, to a text view next to a radio button inside a constraint layout.
 * setSelected, or setVariable with id 60, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and hands the string to
 * setTextOrHide when that bit or the full-invalidation bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.adapters.BindingAdapters;

public class LayoutRadioButtonItemBindingImpl extends RadioBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The radio button is found by its id and placed in slot 2, which the private constructor
        // passes to the base class.
        viewsWithIds.put(R.id.button, 2);
    }

    private final ConstraintLayout container;
    private final TextView titleText;
    /**
     * All bits set, so bindings count as pending until the constructor's invalidateAll narrows the
     * flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public LayoutRadioButtonItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 3 slots are 0 container, 1 title text and 2 radio button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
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
        synchronized (this) {
            // 0x2 is the full-rebind bit, which the 0x3 mask in executeBindings includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 60 is handled; other ids return false.
        if (60 == variableId) {
            setSelected((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(java.lang.String Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shadows the field, so the field is reached through this.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selected = this.mSelected;
        // Mask 0x3 covers the selected bit 0x1 and the full bit 0x2; a null string is passed
        // through to setTextOrHide as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextOrHide(this.titleText, selected);
        }
    }

    /**
     * The radio button goes to the base class, while the container and title text are kept in this
     * class's own final fields.
     */
    private LayoutRadioButtonItemBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0
                , (android.widget.RadioButton) objects[2]
        );
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once all the view fields are assigned.
        invalidateAll();
    }


}
