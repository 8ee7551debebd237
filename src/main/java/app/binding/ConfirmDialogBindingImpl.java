/*
 * Binding for a confirmation screen whose back and positive views both invoke W() on the
 * navigation controller when clicked. The constructor maps the inflated views into slots, clears
 * their lookup tags and creates two click callbacks. It then marks everything dirty so that the
 * first executeBindings attaches them. setNavController only records the controller. Each click
 * reads the current controller at that moment, so a later controller change needs no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class ConfirmDialogBindingImpl extends GroupedCardBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are not listed here
     * and are filled from binding tags in the layout instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 3);
        sViewsWithIds.put(com.veltadex.mobile.R.id.content, 4);
        sViewsWithIds.put(com.veltadex.mobile.R.id.negative, 5);
        sViewsWithIds.put(com.veltadex.mobile.R.id.confirmGroup, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.icon, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.id.label, 8);
        sViewsWithIds.put(com.veltadex.mobile.R.id.info, 9);
        sViewsWithIds.put(com.veltadex.mobile.R.id.successGroup, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 11 covers indices 0 through 10, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order, not slot order. For
        // example, slot 6 is a Group passed first, while slot 1 is an ImageView passed sixth.
        super(bindingComponent, root, 0
            , (Group) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (Group) bindings[10]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing tags that mapBindings used to locate these views keeps stale binding tags off
        // them after setup.
        this.mboundView0.setTag(null);
        this.back.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and it alone makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, including the 0x1 bit from
            // setNavController even though no view depends on it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id leaves the value unused and returns false.
        if (43 == variableId) {
            setNavController((androidx.navigation.i_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.i_2 NavController) {
        // The field is inherited and is read directly by onClick, so storing it is enough. Setting
        // flag 0x1 changes no view in executeBindings.
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero observable local fields, so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the bind then leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With only 0x1 set, as after setNavController, the listeners are not reattached; they
        // were attached on the first full bind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback3);
            this.positive.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases run the same call; the sourceId distinguishes only which view was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navController
                androidx.navigation.i_2 navController = mNavController;
                // navController != null
                boolean navControllerJavaLangObjectNull = false;



                // A click that arrives before a controller is set does nothing.
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {



                    navController.W();
                }
                }
                break;
            case 2: {
                // localize variables for thread safety
                // navController
                androidx.navigation.i_2 navController = mNavController;
                // navController != null
                boolean navControllerJavaLangObjectNull = false;



                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {



                    navController.W();
                }
                }
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): null
    flag mapping end*/
}
