/*
 * Binding for a screen with a toolbar image, a position text and a list. Clicking the image
 * invokes W() on the current navigation controller. Setters record the controller and position and
 * mark dirty bits. executeBindings writes the position into the text view whenever it changes and
 * attaches the click listener only on a full invalidation. The click reads mNavController when it
 * happens, so changing the controller needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.veltadex.mobile.R;

public class ToolbarRecyclerBindingImpl extends RecyclerBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback1;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 3 and 4 come from ids, while 0, 1 and 2 come from binding tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image, list, background, so the slots go 1, 4, 3 rather than in
        // ascending order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Because the mask 0x6 includes it, one initial
                // bind sets both the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 43 routes to the controller setter and id 64 to the position setter; any other id
        // returns false.
        if (43 == variableId) {
            setNavController((androidx.navigation.i_2) variable);
        }
        else if (64 == variableId) {
            // The cast Integer is unboxed when passed to the int parameter.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.i_2 NavController) {
        // Only flag 0x1 is set. No branch in executeBindings tests it, so the controller alone
        // never changes a view.
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Example: after the first bind, setPosition sets flags to 0x2. Since 0x2 & 0x6 is 0x2,
        // the text is rewritten. Since 0x2 & 0x4 is 0, the listener is left as it is.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter racing with this
        // bind then keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. The value used is whatever was stored when this line runs, which
        // may be newer than the snapshot of the flags.
        int position = mPosition;

        if ((dirtyFlags & 0x6L) != 0) {
            // The int overload of TextView.setText treats its argument as a string resource id,
            // not as text to show.
            this.mboundView2.setText(position);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController
        androidx.navigation.i_2 navController = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNull = false;



        navControllerJavaLangObjectNull = (navController) != (null);
        // A click that arrives before a controller is set is ignored.
        if (navControllerJavaLangObjectNull) {



            navController.W();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
