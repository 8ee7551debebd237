/*
 * Binds a timeline date divider row. A text string and a LocalDateTime are stored by their
 * setters, and each setter marks a dirty bit and asks for a rebind. executeBindings later reads
 * the stored values and writes them into four TextViews, splitting the date into a zero-padded
 * day, an upper-cased English short month and a plain year. Bits are set and cleared under the
 * object's lock. Nothing observable is tracked, so only the setters or invalidateAll cause work.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.time.LocalDateTime;
import java.time.Month;
import java.time.format.TextStyle;

import java.util.Locale;

public class ItemTimelineDateDividerBindingImpl extends ItemTimelineDateDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTimelineDateDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects five views into an array; with no
        // included layouts and no id map, each slot is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimelineDateDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views are found; the constructor then ends with invalidateAll
        // so the first pass fills every view.
        this.content.setTag(null);
        this.day.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the whole-layout bit, and both masks in
                // executeBindings include it, so one pass rewrites all four TextViews.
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
        // 14: contentText
        if (14 == variableId) {
            // A value of the wrong type throws ClassCastException here; unknown ids fall through
            // and report false.
            setContentText((String) variable);
        }
        // 19: date
        else if (19 == variableId) {
            setDate((LocalDateTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            // Bit 0x1 alone only rewrites the content view; the date views stay as they are unless
            // 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable LocalDateTime Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets its bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String contentText = mContentText;
        LocalDateTime date = mDate;
        String dateToString = null;
        String dateMonthInShortToUpperCase = null;
        String dateYearToString = null;

        if ((dirtyFlags & 0x6L) != 0) {
                int dateDayOfMonth = 0;
                Month dateMonth = null;
                int dateYear = 0;

                // A null date leaves day and year at zero and month null, so the views show "00",
                // "0" and no month text.
                if (date != null) {
                    // read date.dayOfMonth
                    dateDayOfMonth = date.getDayOfMonth();
                    // read date.month
                    dateMonth = date.getMonth();
                    // read date.year
                    dateYear = date.getYear();
                }

                // read String.format("%02d", date.dayOfMonth)
                dateToString = String.format("%02d", ((Object) (dateDayOfMonth)));
                // read date.year.toString()
                dateYearToString = String.valueOf(dateYear);

                // Example: day 7 gives "07", and March gives "Mar", which the next step turns into
                // "MAR". Locale.ENGLISH keeps the month name the same whatever the device
                // language.
                if (dateMonth != null) {
                    // read date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    dateMonthInShortToUpperCase = dateMonth.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
                }

                if (dateMonthInShortToUpperCase != null) {
                    // read date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase()
                    dateMonthInShortToUpperCase = dateMonthInShortToUpperCase.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.content, contentText);
        }
        // Day, month and year are written together whenever the date changed or everything was
        // invalidated, even if only one part differs.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.day, dateToString);
            TextViewBindingAdapter.setText(this.month, dateMonthInShortToUpperCase);
            TextViewBindingAdapter.setText(this.year, dateYearToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentText
        flag 1 (0x2L): date
        flag 2 (0x4L): null
    flag mapping end*/
}
