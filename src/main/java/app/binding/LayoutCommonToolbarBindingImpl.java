/*
 * Binds a toolbar row with an avatar image and a title. setName and setNavController store their
 * values, set dirty bits 0x2 and 0x1 and schedule a rebind, and executeBindings writes the name to
 * the title view and shows or removes that view. A click on the avatar goes through the callback
 * OnClickListener built in the constructor to _internalCallbackOnClick, which reads the
 * NavController at click time and navigates up. Bit 0x4 marks a full invalidate and is the only
 * bit that installs the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCommonToolbarBindingImpl extends AvatarBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.view.View.OnClickListener clickHandler;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    private long mDirtyFlags = -1L;

    public LayoutCommonToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // clickHandler is built just above with callback source id 1 and routes avatar clicks to
        // _internalCallbackOnClick. It must exist before the first pass, which attaches it under
        // bit 0x4.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 makes the next pass both apply the name (mask 0x6) and attach the
            // avatar listener (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (63 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Bit 0x1 lies outside every mask in executeBindings, so a new NavController triggers
            // a pass that touches no view. The click handler reads the controller when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController
        androidx.navigation.NavController navController = this.mNavController;

        boolean navControllerJavaLangObjectNull = false;



        // A click before any NavController is set, or after it is set to null, does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {



            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        java.lang.String name = this.mName;

        boolean nameJavaLangObjectNull = false;
        int nameViewVISIBLEViewGONE = 0;

        // Mask 0x6 fires on a name change or a full invalidate. A change of NavController alone
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // read (name) != (null)
                nameJavaLangObjectNull = (name) != (null);

                if((dirtyFlags & 0x6L) != 0) {
                    if(nameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (name != null) ? (View.VISIBLE) : (View.GONE)
                nameViewVISIBLEViewGONE = ((nameJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // A null name gives View.GONE, and any non-null name, including an empty one, gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                app.adapters.BindingAdapters.setTextOrHide(this.titleView, name);
                // Visibility is set after setTextOrHide, so the null check on name decides the
                // title's final visibility.
                this.titleView.setVisibility(nameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.avatar.setOnClickListener(clickHandler);
        }
    }

}
