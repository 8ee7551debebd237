/*
 * Binds a bottom-sheet layout whose only computed value is the action divider's visibility: the
 * divider shows while the scroll view can still scroll down and is gone otherwise. The constructor
 * maps the view tree into an 11-slot array and hands the typed views to the superclass. It then
 * calls invalidateAll, which sets the single dirty bit and schedules executeBindings. No variables
 * or observables are tracked, so the divider is recomputed only when invalidateAll runs again, not
 * as the user scrolls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ArticleBottomSheetBindingImpl extends FlexTagsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1, the root and the action
     * divider, are absent here because they are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.upperArea, 3);
        sViewsWithIds.put(R.id.mainContainer, 4);
        sViewsWithIds.put(R.id.lowerArea, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.actionContainer, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.flexLayout, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ArticleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 must be one more than the highest slot used (10), or mapBindings would have
        // nowhere to store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.actionDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a rebind request arriving mid-bind
        // sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Direction 1 asks whether the scroll view can still move toward its bottom. For example,
        // content already scrolled to the end gives false, so the divider is GONE.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read scrollView.canScrollVertically(1)
                    boolean scrollViewCanScrollVertically = scrollView.canScrollVertically(1);
                    if ((dirtyFlags & 0x1L) != 0) {
                        dirtyFlags |= scrollViewCanScrollVertically ? 0x4L : 0x2L;
                    }

                    // view binding
                actionDivider.setVisibility(scrollViewCanScrollVertically ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
