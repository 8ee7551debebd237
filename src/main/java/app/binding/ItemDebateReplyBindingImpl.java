package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Shows the hint (a string resource id) in countText; the background and icon are located by id.
 */
public class ItemDebateReplyBindingImpl extends CountBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids fill slots 2 and 3; slot 1 is countText, found by its binding tag, and slot 0 is the
     * root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.background, 2);
        VIEWS_WITH_IDS.put(R.id.icon, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new hint id and bit 0x2 a full invalidation; -1 lasts only until the
     * constructor.
     */
    private long dirtyFlags = -1;

    public ItemDebateReplyBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemDebateReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 61 is the same id setHintId announces; a null value fails here when it is unboxed to int.
        if (61 == variableId) {
            setHintId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHintId(int hintId) {
        this.hintId = hintId;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter racing with this pass leaves
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int hintId = this.hintId;

        // 0x3 covers both bits, so a new hintId and a full invalidation both rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countText.setText(hintId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
