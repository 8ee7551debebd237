/*
 * Binds a video player control layout whose one data-driven behavior is a back action on
 * previousButton. setNavController stores a NavController and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings attaches the click listener only when bit 2 is set. A tap then calls
 * navigateUp on whichever controller is stored at that moment, so changing the controller needs no
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.veltadex.mobile.R;
import com.veltadex.mobile.generated.callback.OnClickListener;

public class VideoControllerBinding extends PlayerControlsBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 11-entry array; slot 0, the root, and slot 1, previousButton,
     * have no entry and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundCover, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.rewind, 4);
        sViewsWithIds.put(R.id.forward, 5);
        sViewsWithIds.put(R.id.position, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.title, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * All bits start set until invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoControllerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3] // action
                , (ImageView) bindings[2] // backgroundCover
                , (ImageView) bindings[1] // previousButton
                , (ImageView) bindings[9] // cover
                , (TextView) bindings[7] // duration
                , (ImageView) bindings[5] // forward
                , (TextView) bindings[6] // position
                , (DefaultTimeBar) bindings[8] // progress
                , (ImageView) bindings[4] // rewind
                , (TextView) bindings[10] // title
        );
        this.previousButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to OnClickListener. handleClick ignores sourceId because this is the
        // only listener.
        this.mClickListener = new OnClickListener(this, 1);
        // Called after mClickListener is assigned because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit executeBindings tests, so only a full invalidation attaches
            // the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so this never asks for a rebind.
        return false;
    }

    /// region Public API

    @Override
    public void setNavController(androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized (this) {
            // Bit 1 changes no view; executeBindings does not test it.
            this.mDirtyFlags |= 1L;
        }
        // 43 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else {
            // Any other id is reported as not handled.
            ret = false;
        }
        return ret;
    }

    /// endregion

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final androidx.navigation.NavController navController = this.navController;
        // navController != null
        final boolean navControllerJavaLangObjectNull = (navController) != (null);


        // With no controller set, a tap does nothing.
        if (navControllerJavaLangObjectNull) {


            // The boolean navigateUp returns is not used.
            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter's bit set during this
            // pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.previousButton.setOnClickListener(this.mClickListener);
        }
    }

}
