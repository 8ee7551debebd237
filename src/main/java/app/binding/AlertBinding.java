/*
 * Binds one Boolean variable to the visibility of one view. setAlertShown stores the value, sets a
 * dirty bit and requests a rebind; executeBindings later turns the value into VISIBLE or GONE on
 * alertView. The constructor finds the views once through mapBindings, hands most of them to the
 * base class, and ends with invalidateAll so the first pass always runs. dirtyFlags is shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them touches it
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public class AlertBinding extends AlertBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 2 to 11 of the bindings array. Slots 0 and 1 hold the root and
     * alertView, which are found without an id, so mapBindings is asked for 12 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.label, 2);
        VIEWS_WITH_IDS.put(R.id.help, 3);
        VIEWS_WITH_IDS.put(R.id.showAll, 4);
        VIEWS_WITH_IDS.put(R.id.flexLayout, 5);
        VIEWS_WITH_IDS.put(R.id.alertBackground, 6);
        VIEWS_WITH_IDS.put(R.id.barrier, 7);
        VIEWS_WITH_IDS.put(R.id.alertContent, 8);
        VIEWS_WITH_IDS.put(R.id.selectionText, 9);
        VIEWS_WITH_IDS.put(R.id.selectionIcon, 10);
        VIEWS_WITH_IDS.put(R.id.alertGroup, 11);
    }

    private final ConstraintLayout rootLayout;
    private final View alertView;
    /**
     * Bit 0x1 means alertShown changed and bit 0x2 means a full invalidation. The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public AlertBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private AlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[6],
                (TextView) bindings[8],
                (Group) bindings[11],
                (Barrier) bindings[7],
                (FlexboxLayout) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[10],
                (TextView) bindings[9],
                (LinearLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertView = (View) bindings[1];
        this.alertView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Id 24 matches the id passed to notifyPropertyChanged in setAlertShown. Any other id
        // returns false, and a value that is not a Boolean fails the cast.
        if (24 == variableId) {
            setAlertShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlertShown(Boolean alertShown) {
        this.alertShown = alertShown;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a setter that runs after the copy
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean alertShown = this.alertShown;
        boolean alertViewViewVISIBLEVISIBLEGONE = false;
        int alertViewViewVISIBLEVISIBLEGONEViewGONEVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null alertShown hides the view. For example,
            // setAlertShown(true) sets 0x1; 0x1 & 0x3 is nonzero, so the view becomes VISIBLE.
            alertViewViewVISIBLEVISIBLEGONE = ViewDataBinding.safeUnbox(alertShown);
            if((dirtyFlags & 0x3L) != 0) {
                if(alertViewViewVISIBLEVISIBLEGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
// read alertShown ? android.view.View.VISIBLE : android.view.View.GONE
        alertViewViewVISIBLEVISIBLEGONEViewGONEVISIBLE = ((alertViewViewVISIBLEVISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.alertView.setVisibility(alertViewViewVISIBLEVISIBLEGONEViewGONEVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class was given 0 observed fields, so no field change can
        // arrive.
        return false;
    }

}
