/*
 * Wires the source-articles screen: the back arrow navigates up through the NavController, and the
 * RecyclerView's load-more hook asks the view model for the next page. Both listeners are attached
 * on the pass that invalidateAll starts. Each reads its variable at the moment it fires, so
 * setNavController and setViewModel only mark bits that executeBindings never tests. Nothing is
 * observed, so there are no observable slots and onFieldChange always returns false. navHome is
 * mapped to a field but gets no listener here.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class FragmentSourceArticlesBindingImpl extends FragmentSourceArticlesBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbarBackground and navHome have ids but no expressions, so they take indices 3 and 4;
        // the root (0), navBack (1) and recyclerView (2) are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.navHome, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 handles navBack taps with source id 1, and mCallback29 is the load-more callback
     * with source id 2.
     */
    private final kotlin.jvm.functions.Function0 mCallback29;

    public FragmentSourceArticlesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSourceArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root ConstraintLayout is kept only in this field; no base-class field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        // Overwrites the all-ones initial flags with 0x4, the only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 37 and 57 match the ids these setters notify; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.source.SourceArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Neither this 0x1 nor the 0x2 set by setViewModel is in the 0x4 mask, so the
            // requested rebind changes no view; the callbacks read the new value when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.source.SourceArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = mNavController;
        com.veltadex.mobile.ui.source.SourceArticlesViewModel viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x4, so 0x4 & 0x4 is non-zero and both
        // listeners are set. A later setViewModel leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navBack.setOnClickListener(mCallback28);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.recyclerView, mCallback29, (java.lang.Integer) ((java.lang.Integer)(null)));
        }
    }
    /**
     * sourceId is not checked because navBack (1) is the only click source; with a null controller
     * the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController != null
        boolean navControllerJavaLangObjectNull = false;
        // navController
        androidx.navigation.NavController navController = mNavController;



        // navController != null
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {




            navController.navigateUp();
        }
    }
    /**
     * Load-more hook: asks for the next page only when a view model is set, then returns null as
     * its Unit result.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltadex.mobile.ui.source.SourceArticlesViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadNextPage();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
