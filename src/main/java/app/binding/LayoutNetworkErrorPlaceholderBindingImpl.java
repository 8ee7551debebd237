/*
 * Binds optional title and subtitle strings to two text views in a constraint layout that also
 * holds an animation view. setTitle sets dirty bit 0x2 and setSubtitle sets 0x1; each notifies its
 * id and requests a rebind. invalidateAll sets 0x4, which both update checks include, so a full
 * invalidation refreshes both texts. executeBindings takes and clears the flags under the lock and
 * passes each string to setTextOrHide only when that string's bit or the full bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class LayoutNetworkErrorPlaceholderBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view is found by its id rather than by a binding tag and lands in slot 3
        // of the mapped array.
        sViewsWithIds.put(R.id.placeholder, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set, so bindings count as pending until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutNetworkErrorPlaceholderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 root layout, 1 and 2 the text views, 3 the animation view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkErrorPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both texts are applied even if neither setter is called.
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
        // Id 1 is the title and id 41 the subtitle; any other id returns false and stores nothing.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setter called during this pass re-marks its bit rather
            // than losing it.
            mDirtyFlags = 0;
        }
        // field
        java.lang.String subtitle = this.mSubtitle;
        // field
        java.lang.String title = this.mTitle;


        // Mask 0x6 is the title bit 0x2 plus the full bit 0x4. For example, after only setSubtitle
        // the flags are 0x1, so this block is skipped and the title view is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {


                app.adapters.BindingAdapters.setTextOrHide(this.titleText, title);
        }
        // Mask 0x5 is the subtitle bit 0x1 plus the full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                app.adapters.BindingAdapters.setTextOrHide(this.subtitleText, subtitle);
        }
    }

}
