/*
 * Binds a Notification about a report to a list item: the report's reason and content text and a
 * relative creation time. setStats, or setVariable with id 44, stores the notification, sets dirty
 * bit 1 and requests a rebind, while invalidateAll replaces the bits with 2. executeBindings
 * clears the bits under the lock and, if either is set, reads the notification's ReportInfo and
 * timestamp and passes all three strings to BindingAdapters.setTextOrHide.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.model.Notification;
import app.model.ReportInfo;
import app.util.misc.RelativeTimeFormatter;
import com.veltadex.mobile.R;

public class ItemNotificationIllegalBindingImpl extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five labels are found by id in slots 4 to 8; slots 0 to 3 are the root, the reason and
        // content texts and the time view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.labelContent, 5);
        sViewsWithIds.put(R.id.labelReason, 6);
        sViewsWithIds.put(R.id.labelResult, 7);
        sViewsWithIds.put(R.id.hint, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final TextView mReasonContentText;
    private final TextView mReasonText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotificationIllegalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemNotificationIllegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8] // hint
                , (TextView) bindings[4] // label
                , (TextView) bindings[5] // labelContent
                , (TextView) bindings[6] // labelReason
                , (TextView) bindings[7] // labelResult
                , (TextView) bindings[3] // time
        );
        // Root, reason and content views are held here rather than in the superclass, and their
        // mapping tags are cleared.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mReasonText = (TextView) bindings[1];
        this.mReasonText.setTag(null);
        this.mReasonContentText = (TextView) bindings[2];
        this.mReasonContentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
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
            // The constructor's call here replaces the all-ones initial value with 2, which mask
            // 0x3 in executeBindings includes, so the first pass binds every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /// region Public API

    @Override
    public void setStats(Notification stats) {
        this.stats = stats;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean ret = true;
        // 44 is the notification id; anything else returns false as unhandled.
        if (44 == variableId) {
            setStats((Notification) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    /// endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Notification stats = this.stats;
        java.lang.String stringTime = null;
        java.lang.String stringResult = null;
        java.lang.String stringReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Resources come from the root's context and are needed only to format the relative
            // time.
            Resources resources = getRoot().getContext().getResources();

            ReportInfo reportInfo = null;
            java.lang.String catalog = null;
            // A null notification or missing ReportInfo leaves reason and content null; the
            // timestamp then reaches the formatter as null.
            if (stats != null) {
                reportInfo = stats.getReportInfo();
                catalog = stats.getCreatedAt();
            }

            if (reportInfo != null) {
                stringResult = reportInfo.getContent();
                stringReason = reportInfo.getReason();
            }

            stringTime = RelativeTimeFormatter.formatRelativeTime(resources, catalog);
        }

        // Every text goes through setTextOrHide with whatever the lookups produced, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextOrHide(this.mReasonText, stringReason);
            BindingAdapters.setTextOrHide(this.mReasonContentText, stringResult);
            BindingAdapters.setTextOrHide(this.timeText, stringTime);
        }
    }

}
