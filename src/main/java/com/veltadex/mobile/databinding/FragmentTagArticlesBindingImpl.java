/*
 * Wires the tag articles screen so a back click calls navigateUp on the current NavController and
 * the list's load-more hook calls loadNextPage on the current view model. Both listeners are made
 * once in the constructor and attached only when invalidateAll's bit 0x4 is set. Later variable
 * changes only set 0x1 or 0x2, and the callbacks pick up the new values when they next fire.
 * Unlike the subscription screen, there is no included layout, so no child binding is invalidated
 * or executed.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;

public class FragmentTagArticlesBindingImpl extends FragmentTagArticlesBinding implements com.veltadex.mobile.generated.callback.Function0.Listener, com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold views found only by id. navBack and recyclerView take slots 1 and 2
        // without an entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.navHome, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTagArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTagArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to navHome, second in the base constructor's order, while slot 3 becomes
        // toolbarBackground.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        mCallback24 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the bit executeBindings checks before attaching listeners; 0x1 and 0x2
                // belong to the two setters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids as in the subscription binding: 37 for the NavController and 57
        // for the view model, here routed to setTagViewModel. Any other id returns false.
        if (37 == variableId) {
            setNavController((NavController) variable);
        }
        else if (57 == variableId) {
            setTagViewModel((com.veltadex.mobile.ui.tag.TagArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTagViewModel(@Nullable com.veltadex.mobile.ui.tag.TagArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, this leaves 0x2. executeBindings then clears it and
            // changes no view, since only 0x4 triggers work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.veltadex.mobile.ui.tag.TagArticlesViewModel viewModel = mViewModel;
        // Reading the field into a local guards against a concurrent setTagViewModel. While the
        // viewModel is null, the next page is not requested.
        if (viewModel != null) {
            viewModel.loadNextPage();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NavController navController = mNavController;
        // With no NavController set, a back click is ignored rather than failing.
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setter that races with this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NavController navController = mNavController;
        com.veltadex.mobile.ui.tag.TagArticlesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.navBack.setOnClickListener(mCallback24);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.recyclerView, mCallback25, (java.lang.Integer) null);
        }
    }

}
