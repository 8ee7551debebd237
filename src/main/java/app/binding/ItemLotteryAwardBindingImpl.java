/*
 * Binds an image-and-text item whose subtitle hides itself when it has no text. There are no data
 * variables. Besides invalidateAll, the only trigger is a text watcher on the subtitle, whose
 * InverseBindingListener sets bit 1 and requests a rebind on each text change. executeBindings
 * then reads the subtitle's current text, sets it GONE when empty and VISIBLE otherwise, and
 * installs the watcher only on a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;

public class ItemLotteryAwardBindingImpl extends ImageTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.primary, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // rebinds when the subtitle text changes
    private InverseBindingListener mCallback;
    /**
     * Bit 1 is a subtitle text change and bit 2 a full invalidation; bits 4 and 8 are set only on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLotteryAwardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLotteryAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.mCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized(ItemLotteryAwardBindingImpl.this) {
                    // Takes the same lock that executeBindings holds while it copies and clears
                    // the flags, so the bit is not lost.
                    mDirtyFlags |= 1L;
                }
                ItemLotteryAwardBindingImpl.this.requestRebind();
            }
        };
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Bit 2 makes the next pass both recheck the subtitle and install the text
                // watcher.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int subTitleVisibility = 0;
        // Either bit triggers the check. Example: a subtitle with no text gives length 0 and GONE;
        // three characters give length 3 and VISIBLE.
        if ((dirtyFlags & 3L) != 0) {
                java.lang.CharSequence subTitleViewTextRoot = this.subtitle.getText();
                int subTitleLength = 0;
                    subTitleLength = (subTitleViewTextRoot != null) ? subTitleViewTextRoot.length() : 0;
                boolean subTitleIsEmpty = (subTitleLength) == (0);
                if ((dirtyFlags & 3L) != 0) {
                        if (subTitleIsEmpty) {
                                dirtyFlags |= 8L;
                        }
                        else {
                                dirtyFlags |= 4L;
                        }
                }
                subTitleVisibility = subTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.subtitle.setVisibility(subTitleVisibility);
        }
        // Only a full invalidation attaches the watcher. Text changes set bit 1 alone, so they
        // update visibility without adding the watcher again.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, mCallback);
        }
    }
}
