/*
 * Binds a layout that holds two text views, a tab strip and a pager host, and keeps each text view
 * hidden while its own text is empty. No variables are bound. On a full rebind it attaches text
 * watchers, and their listeners set a per-view dirty bit (0x1 or 0x2) and request a rebind.
 * executeBindings then reads the current text of each flagged view to choose GONE or VISIBLE. The
 * shared dirty field is read and written under the binding's lock.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public class ViewPagerTabBinding extends TabPagerBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids but no binding expression are registered here with their array
        // positions, 3 to 5, so mapBindings can place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerHost, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // text change listeners, mark the matching visibility as dirty
    private InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the outer binding rather than the listener, so setting the bit shares the
            // lock that executeBindings uses when it reads and clears the flags.
            synchronized (ViewPagerTabBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    private InverseBindingListener subtitleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ViewPagerTabBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    private long mDirtyFlags = -1L;

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[4]
                , (NestedScrollableHost) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches the binding to the root and queues a full bind; that full bind is what installs
        // the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns {@code true} if this data binding has pending bindings. See
     * {@link #executePendingBindings()} for more information about when you might want to call
     * it manually.
     * @return {@code true} if this data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * "INVALIDATE ALL"
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers both visibility checks (masks 0x5 and 0x6) and the watcher
            // installation.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * "On FIELD CHANGE"
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // check for unhandled change.
        return false;
    }

    /**
     * "SET VARIABLE"
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * "EXECUTE BINDINGS"
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int subtitleVisibility = View.VISIBLE;
        int titleVisibility;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Reads the text the view shows now, not a bound value. Example: when the title's text
            // becomes "", its listener sets 0x1, this check finds it empty and the view goes GONE.
            // The subtitle check is skipped because 0x1 & 0x6 is 0.
            boolean titleEmpty = TextUtils.isEmpty(titleText.getText());
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= titleEmpty ? 0x40L : 0x20L;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitleText.getText());
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= subtitleEmpty ? 0x10L : 0x8L;
            }
            subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on a full rebind, and only the after-change callback is given. The adapter
            // tracks the watcher it added before and removes it, so repeated full rebinds do not
            // stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.subtitleChangedListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
}
