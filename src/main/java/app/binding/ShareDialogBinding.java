/*
 * Binds a share sheet whose root is a FlexboxLayout holding six option rows. It observes nothing
 * and keeps no variables: onFieldChange returns false and executeBindings only clears the flags.
 * Its work is locating the option views by id and handing them to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public class ShareDialogBinding extends ChoiceRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The six option views are found by id and placed in slots 1 to 6; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    @NonNull
    private final FlexboxLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.shareAsImage, 1);
        sparseIntArray.put(R.id.shareWechat, 2);
        sparseIntArray.put(R.id.shareMoment, 3);
        sparseIntArray.put(R.id.shareLink, 4);
        sparseIntArray.put(R.id.shareSave, 5);
        sparseIntArray.put(R.id.shareSystem, 6);
    }

    public ShareDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending; executeBindings clears it without updating
            // any view.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and it makes hasPendingBindings false
            // afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShareDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // Zero observed fields. Through viewIdMap, the superclass receives shareAsImage,
        // shareLink, shareMoment, shareSave, shareSystem and shareWechat (slots 1, 4, 3, 5, 6, 2),
        // and that order must match its parameter list.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[3], (LinearLayout) objArr[5], (LinearLayout) objArr[6], (LinearLayout) objArr[2]);
        this.dirtyFlags = -1L;
        // The root FlexboxLayout is held by this class rather than by the superclass.
        FlexboxLayout flexboxLayout = (FlexboxLayout) objArr[0];
        this.rootLayout = flexboxLayout;
        flexboxLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
