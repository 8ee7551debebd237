/*
 * Maps a LinearLayout into TextRowBinding's fields: a disclaimer text, plus a source area holding
 * an icon, a source text and a toSource text. No variables exist, so the bindings never write to
 * these views; executeBindings only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemArticleDetailContributionDisclaimerBindingImpl extends TextRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five children are kept by id, in slots 1 to 5 after the root's slot 0, so the array
        // below has six slots.
        sViewsWithIds.put(R.id.disclaimer, 1);
        sViewsWithIds.put(R.id.sourceArea, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.toSource, 4);
        sViewsWithIds.put(R.id.source, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ItemArticleDetailContributionDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ItemArticleDetailContributionDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow TextRowBinding's parameter order; slot 2 is taken as a plain View, so
        // the source area can be any view type.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the synchronized block reads the flag under the same lock that
            // invalidateAll and executeBindings write it with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
