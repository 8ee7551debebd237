/*
 * Binds a search keyword row: a LinearLayout with two TextViews that receive a count string and a
 * label, colored by an enabled flag, plus a click that hands the label to a SearchListener. Each
 * setter stores its value, ORs one bit into mDirtyFlags (label 1, count 2, enabled 4, model 8) and
 * requests a rebind, while invalidateAll sets bit 16. executeBindings takes and clears the flags
 * under the lock, then reruns only the steps whose mask meets a set bit, and every mask includes
 * bit 16.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.model.SearchListener;
import com.veltadex.mobile.R;

public class HotWordBinding extends ValuesBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public HotWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits; nothing is lost because every
            // mask in executeBindings includes bit 16, so all steps rerun.
            mDirtyFlags = 16;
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
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setLabel((String) variable);
        }
        else if (47 == variableId) {
            setCount((Integer) variable);
        }
        else if (28 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (16 == variableId) {
            setModel((SearchListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchListener model) {
        this.model = model;
        synchronized (this) {
            // No mask in executeBindings tests bit 8, so a new model changes no view; onClick
            // reads this.model at the moment of the click.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Reads model and label at click time rather than at bind time; with a null model the click
     * does nothing, otherwise the label, which may be null, goes to searchKeyword along with the
     * string "hot_word".
     */
    @Override
    public final void onClick(int _internalCallbackNumber, View callbackArg_0) {
        final SearchListener model = this.model;
        final boolean modelNotNull = model != null;
        final String label = this.label;
        if (modelNotNull) {
            model.searchKeyword(label, "hot_word");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter called during this pass ORs
        // its bit into a fresh mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        Integer count = this.count;
        String countToString = null;
        Boolean enabled = this.enabled;
        int txtsubtitleViewEnabledViewDataBindingGetColorSubtitleViewTextPrimaryTxtsubtitleViewStateListAnimatorViewDataBindingGetColorSubtitleViewTextSecondary = 0;
        boolean enabledEnabled = false;
        int txttitleViewEnabledViewDataBindingGetColorTitleViewColorAlertTxttitleViewStateListAnimatorViewDataBindingGetColorTitleViewTextSecondary = 0;
        // Selected applying property for databinding
        if ((dirtyFlags & 0b10010L) != 0) {
            // Example: setCount(5) leaves dirtyFlags at 0b10, which meets 0b10010, so the string
            // "5" is built and later passed with titleView; the 0b10100 steps are skipped and the
            // colors stay as they were. A null count yields a null string.
            countToString = count != null ? count.toString() : null;
        }
        // Selected applying property for databinding
        if ((dirtyFlags & 0b10100L) != 0) {
            // Set property for boolean `enabled`
            enabledEnabled = enabled != null? enabled.booleanValue() : false;
        }
        if ((dirtyFlags & 0b10100L) != 0) {
            dirtyFlags |= enabledEnabled ? 0b1000000L : 0b100000L;
            // Enabled true gives the subtitle textPrimary, while false or a null enabled gives
            // textSecondary.
            txtsubtitleViewEnabledViewDataBindingGetColorSubtitleViewTextPrimaryTxtsubtitleViewStateListAnimatorViewDataBindingGetColorSubtitleViewTextSecondary = enabledEnabled ? ViewDataBinding.getColorFromResource(subtitleView, R.color.textPrimary) : ViewDataBinding.getColorFromResource(subtitleView, R.color.textSecondary);
        }
        // Selected applying property for databinding
        if ((dirtyFlags & 0b10100L) != 0) {
            dirtyFlags |= enabledEnabled? 0b10000000L : 0b1000000L;
        }

        if ((dirtyFlags & 0b10100L) != 0) {
            // Enabled true gives the title colorAlert, otherwise textSecondary, so a disabled row
            // gets the same secondary color on both texts.
            txttitleViewEnabledViewDataBindingGetColorTitleViewColorAlertTxttitleViewStateListAnimatorViewDataBindingGetColorTitleViewTextSecondary = enabledEnabled ? ViewDataBinding.getColorFromResource(titleView, R.color.colorAlert) : ViewDataBinding.getColorFromResource(titleView, R.color.textSecondary);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b10000L) != 0) {
            layout.setOnClickListener(clickListener);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b10100L) != 0) {
            titleView.setTextColor(txttitleViewEnabledViewDataBindingGetColorTitleViewColorAlertTxttitleViewStateListAnimatorViewDataBindingGetColorTitleViewTextSecondary);
            subtitleView.setTextColor(txtsubtitleViewEnabledViewDataBindingGetColorSubtitleViewTextPrimaryTxtsubtitleViewStateListAnimatorViewDataBindingGetColorSubtitleViewTextSecondary);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b10010L) != 0) {
            n0.d_2.c(titleView, countToString);
        }
        // Implemented property applying
        if ((dirtyFlags & 0b10001L) != 0) {
            // The label goes with subtitleView and the count string with titleView, each only when
            // its own bit or bit 16 is set.
            n0.d_2.c(subtitleView, label);
        }
    }
}
