/*
 * Binds a title string and a subtitle string into two text views inside a scroll view, and hides
 * each view when its string is null or empty. The setters record which value changed in a shared
 * dirty-bit field and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the affected view. Bit 0x1 marks the subtitle, 0x2 the title and
 * 0x4 a full rebind, so the masks 0x5 and 0x6 select the subtitle work and the title work.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairBinding extends TitleSubtitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array by binding position: slot 0
        // is the scroll view, and slots 1 and 2 are the text views handed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later;
        // invalidateAll then queues the first full bind.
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
        // Any nonzero bit means executeBindings still has work to do, including the full-rebind
        // bit left by the constructor.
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
        if (66 == variableId) {
            setSubtitle((String) variable);
        } else if (14 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * "SET TITLE"
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change that lands during a bind is either in that snapshot or kept for the next
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * "SET SUBTITLE"
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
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
        String subtitle = mSubtitle;
        String title = mTitle;
        boolean titleHidden = true;
        int titleVisibility = View.VISIBLE;
        boolean subtitleNull;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Only a non-null subtitle sets bit 0x8, which gates the isEmpty check further down; a
            // null subtitle is instead forced to count as empty.
            subtitleNull = subtitle == null;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (subtitleNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            subtitleNull = false;
        }
        boolean titleNull;
        if ((dirtyFlags & 0x6L) != 0L) {
            // The title follows the same pattern, using bit 0x200. titleHidden starts true, so a
            // null title stays hidden.
            titleNull = title == null;
            if ((dirtyFlags & 0x6L) != 0L) {
                if (titleNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            titleNull = false;
        }
        boolean subtitleEmpty;
        if ((dirtyFlags & 0x8L) != 0L) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
        } else {
            subtitleEmpty = false;
        }
        boolean titleEmpty = (dirtyFlags & 0x200L) != 0L ? TextUtils.isEmpty(title) : false;
        int subtitleVisibility;
        if ((dirtyFlags & 0x5L) != 0L) {
            if (subtitleNull) {
                subtitleEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= subtitleEmpty ? 0x40L : 0x20L;
            }
            // Example: subtitle "" is non-null and isEmpty gives true, so the result is GONE; "Hi"
            // gives VISIBLE; null gives GONE through the forced flag.
            subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
        } else {
            subtitleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            if (!titleNull) {
                titleHidden = titleEmpty;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= titleHidden ? 0x100L : 0x80L;
            }
            if (titleHidden) {
                titleVisibility = View.GONE;
            }
        }
        // Only a side whose own bit or the full-rebind bit is set gets written. After
        // setTitle("A") alone the flags are 0x2, which passes the 0x6 mask but not 0x5, so the
        // subtitle view is left untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
}
