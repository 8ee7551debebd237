/*
 * Binds a toolbar with tabs and a pager. The title view shows the label variable, and the right
 * icon navigates up through the NavController given as navItem. Each setter sets a dirty bit and
 * requests a rebind. executeBindings updates the title when the label changed and attaches the
 * click listener on a full pass. navItem is never read while binding, only when the icon is
 * clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;

public class ToolbarBindingImpl extends TabPagerBinding5 implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray idMap;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener moreClickListener;

    static {
        sIncludes = null;
        idMap = new SparseIntArray();
        // Slots 1 and 2 (right icon and title) are not listed here; mapBindings finds them through
        // their view tags, which the constructor clears.
        idMap.put(R.id.toolbarBackground, 3);
        idMap.put(R.id.more, 4);
        idMap.put(R.id.tabLayout, 5);
        idMap.put(R.id.viewPager, 6);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, idMap));
    }

    private ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (ImageView) bindings[4],
            (ImageView) bindings[1],
            (TabLayout) bindings[5],
            (View) bindings[3],
            (ViewPager2) bindings[6]);
        // Clears the binding tags that were used to locate the title, root and right icon.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // Source id 1. onClick ignores the id because this is the only OnClickListener.
        this.moreClickListener = new OnClickListener(this, 1);
        // Overwrites the initial -1 with bit 4 so the first pass sets the title and the listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. It lies in both masks executeBindings tests (6 and 4).
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: setLabel leaves flags at 2. 6 & 2 is nonzero, so the title is refreshed, while
        // 4 & 2 is 0, so the listener is not reattached. setNavItem leaves 1, which neither mask
        // matches, so that pass changes no view.
        final String label = this.label;
        if ((6L & dirtyFlags) != 0L) {
            TextView titleView = this.titleView;
            BindingAdapters.setTextOrHide(titleView, label);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener never changes after construction, so it is attached only on a full
            // pass.
            this.rightIcon.setOnClickListener(this.moreClickListener);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean fieldChanged = true;
        // Ids 43 and 63 map to navItem and label. Any other id returns false to report that this
        // layout does not use it.
        switch (variableId) {
            default:
                fieldChanged = false;
                break;
            case 43:
                this.setNavItem((NavController) variable);
                break;
            case 63:
                this.setLabel((String) variable);
                break;
        }
        return fieldChanged;
    }

    @Override
    public void setNavItem(@Nullable final NavController navItem) {
        // Only stored and flagged here; the click handler reads it later.
        this.navItem = navItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable final String label) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new label. A
        // null label is passed on to setTextOrHide.
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Reads navItem at click time, so a controller set after binding is still used. With none
        // set, the click does nothing.
        final NavController localNavItem = this.navItem;
        final boolean hasNavItem = localNavItem != null;
        if (hasNavItem) {
            localNavItem.navigateUp();
        }
    }

}
