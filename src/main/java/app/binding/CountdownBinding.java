/*
 * Binds an Article's title and a seconds count into a title TextView and a time TextView. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass writes both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Article;

public class CountdownBinding extends TitleHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * Bit 0x1 marks seconds, 0x2 the item and 0x4 a full refresh. The starting value of -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root, slot 1 the title text passed
        // up to TitleHeaderBinding, and slot 2 the time text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object v, int sourceId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 34 and 18 route to setSeconds and setItem. Any other id returns false, telling the
        // caller the variable was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (34 == variableId) {
            setSeconds((Integer) variable);
        }
        else if (18 == variableId) {
            setItem((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Article item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSeconds(@Nullable java.lang.Integer seconds) {
        this.mSeconds = seconds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer seconds = this.mSeconds;
        Article item = this.mItem;
        // Mask 0x5 is non-zero when seconds changed or after invalidateAll; mask 0x6 below does
        // the same for the item.
        long secondsDirty = dirtyFlags & 0x5L;
        java.lang.String itemTitle = null;
        // seconds are shown one-based and zero-padded to two digits
        java.lang.String textStringValueOfSecondsValue = secondsDirty != 0 ? String.format("%02d", ViewDataBinding.safeUnbox(seconds) + 1) : null;
        long itemDirty = dirtyFlags & 0x6L;
        // A null item with its bit set leaves itemTitle null, so the title text is cleared rather
        // than kept.
        if (itemDirty != 0 && item != null) {
            itemTitle = item.getTitle();
        }
        if (itemDirty != 0) {
            // The item title goes to titleText and the seconds text to timeText.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // For example, seconds of 4 shows "05", and a null value unboxes to 0 and shows "01". A
        // value of 99 shows "100", since %02d pads but never truncates.
        if (secondsDirty != 0) {
            TextViewBindingAdapter.setText(this.timeText, textStringValueOfSecondsValue);
        }
    }
}
