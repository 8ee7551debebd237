/*
 * Shows a title-driven icon and toggles a spacer by a nullable enabled flag, on top of views held
 * by the parent binding. setTitle and setEnabled each store the value, set their own dirty bit and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them under the lock.
 * It reloads the icon when the title or a full refresh is pending, and sets the spacer's
 * visibility when enabled or a full refresh is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.binding.list.ViewBindings;

public class DividerTitleBinding extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerImpl, 3);
        sViewsWithIds.put(R.id.topSpace, 4);
        // Slots 3 to 5 come from view ids. Slot 0 is the root, 1 the icon and 2 the spacer, all
        // found by tag.
        sViewsWithIds.put(R.id.divider, 5);
    }

    private final ConstraintLayout rootLayout;
    private final Space space;
    /**
     * Bits are 0x1 for title, 0x2 for enabled and 0x4 for a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DividerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, sIncludes, sViewsWithIds));
    }

    private DividerTitleBinding(DataBindingComponent bindingComponent, View root,
                                Object[]
                                        bindings) {
        super(bindingComponent, root, 0,
                (Group) bindings[5],
                (View) bindings[3],
                (ImageView) bindings[1],
                (Space) bindings[4]);
        // Clears the tags that were used to locate these views, once the bindings array has been
        // built.
        icon.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        space = (Space) bindings[2];
        space.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // Variable 32 must be a String and 26 a Boolean. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (32 == variableId) {
            setTitle((String) variable);
        } else if (26 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean enabled = this.enabled;
        boolean enabledBoolean = false;
        int visibleAndroidViewViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null enabled into false. So after invalidateAll with enabled never
            // set, the flags are 0x4, this block runs and the spacer ends up GONE.
            enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= enabledBoolean
                        ? 0x10L
                        : 0x8L;
            }
            visibleAndroidViewViewGONEViewVISIBLE = enabledBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x5 covers a title change or a full refresh. For example, setTitle alone leaves the
        // flags at 0x1, so the icon reloads but the spacer is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadClippedImage(this.icon, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.space.setVisibility(visibleAndroidViewViewGONEViewVISIBLE);
        }
    }
}
