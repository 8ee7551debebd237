/*
 * Binds a tab in the main navigation: an integer count goes to the title view as text, a string
 * goes to the caption view, and the icon view is only located. Each setter stores its value, ORs
 * in its own dirty bit, notifies observers by id and requests a rebind. executeBindings later
 * takes and clears the bits under the lock. It then updates only the views whose bit, or the
 * full-rebind bit 0x4, is set. Count and text share no state, so either can change alone.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.R;

public class LayoutTabMainNavigationBindingImpl extends LottieTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon is found by view id, at slot 3. Slots 0 to 2 are found through their
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public LayoutTabMainNavigationBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indices 0 to 3, are mapped from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTabMainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass fills both views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits, since bit 0x4 alone already
                // matches both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // A null variable for id 17 fails with NullPointerException when it is unboxed to int.
            setCount((int) variable);
        }
        else if (42 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told after the dirty bit is set; the views themselves change only on the
        // next executeBindings pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one synchronized step means a setter that runs
            // during this pass marks a fresh bit and gets another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // count == 0
        boolean appearanceUtilsIsZero = false;
        // count
        int count = this.count;
        // String.valueOf(count)
        java.lang.String titleCountString = null;
        // text
        java.lang.String text = this.text;

        // Mask 0x5 is the count bit plus the full-rebind bit. Example: count 3 gives the text "3"
        // with the title visible, and count 0 gives "0" with the title hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(count)
                titleCountString = String.valueOf(count);
                appearanceUtilsIsZero = (((count) == (0)) ? true : false);
            if ((dirtyFlags & 0x5L) != 0) {
                if(appearanceUtilsIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setTextOrHide(this.title, titleCountString);
            // This call comes after setTextOrHide, so the count alone decides the title's final
            // visibility.
            this.title.setVisibility(((appearanceUtilsIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // Mask 0x6 is the text bit plus the full-rebind bit, so changing only count leaves the
        // caption untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setTextOrHide(this.caption, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
