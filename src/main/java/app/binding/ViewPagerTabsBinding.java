/*
 * Gathers five views for a tabs screen: the navigate-up button in slot 1, and the toolbar
 * background, tab layout and view pager found by id in slots 2 to 4. The constructor builds one
 * click listener numbered 1 and then calls invalidateAll, whose bit 0x2 makes the first
 * executeBindings attach it. setNavController only stores the controller and sets bit 0x1, which
 * executeBindings never tests, so a new controller is picked up at the next click.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the tabs screen. Only the navigate-up button has a binding, and its click goes to
 * navController.navigateUp().
 */
public class ViewPagerTabsBinding extends MainTabsBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views located by id go to slots 2, 3 and 4; slots 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 2);
        sViewsWithIds.put(com.veltadex.mobile.R.id.tabLayout, 3);
        sViewsWithIds.put(com.veltadex.mobile.R.id.viewPager, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: 0 is the root, 1 navigateUpButton, 2 toolbarBackground, 3 tabLayout
        // and 4 viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the superclass as navigateUpButton, whose tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigateUpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Called after mCallback0 is built so the first pass finds the listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this replaces it with 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 43 goes to setNavController; any other id returns false and changes nothing.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        // Set under the lock so a running executeBindings snapshot cannot erase it;
        // hasPendingBindings then reports true until the next pass clears the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * No observed field is handled, so this path never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because this is the only OnClickListener. mNavController is read at
     * click time, and when it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navController != null
        boolean navControllerJavaLangObjectNull = false;
        // navController
        androidx.navigation.NavController navController = mNavController;


        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {



            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, as in the setter.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; for flags of 0x1 alone, 0x1 & 0x2 = 0
        // and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.navigateUpButton.setOnClickListener(mCallback0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): null
    flag mapping end*/
}
