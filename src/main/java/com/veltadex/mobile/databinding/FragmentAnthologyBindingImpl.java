/*
 * Connects the anthology screen's views to two bound variables, a NavController and an
 * AnthologyViewModel, using a long of dirty bits as the shared state between setters and the
 * binding pass. Each setter stores its value, ORs in its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and only on the full-rebind bit
 * installs the back-button click listener and the RecyclerView load-more callback. Those two
 * callbacks read the current variable fields each time they fire, so listeners installed once
 * follow later setter calls; the back click calls navigateUp and the load-more callback calls
 * loadMoreArticles, each skipped while its variable is null.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

@SuppressWarnings("unchecked")
public class FragmentAnthologyBindingImpl extends FragmentAnthologyBinding implements com.veltadex.mobile.generated.callback.Function0.Listener, com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 must match the casts of bindings[3], bindings[4] and bindings[5] in the
        // private constructor.
        sViewsWithIds.put(R.id.toolbarBackground, 3);
        sViewsWithIds.put(R.id.navHome, 4);
        sViewsWithIds.put(R.id.share, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2 routes this callback to _internalCallbackInvoke and id 1 routes mCallback6 to
     * _internalCallbackOnClick; each method serves one listener, so neither reads sourceId.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // 0x1: navController, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAnthologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, with the root layout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAnthologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has located these views, because the binding now holds
        // direct references to them.
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        mCallback6 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, which overwrites the all-ones initial value, so the first executeBindings
        // installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings redo
                // everything it does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2, even though executeBindings
            // only acts on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the two setters; any other id
        // returns false and leaves state unchanged, and a value of the wrong type fails the cast.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.anthology.AnthologyViewModel) variable);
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
            // The 0x1 bit triggers no view update; the new controller takes effect because the
            // click callback reads mNavController when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.anthology.AnthologyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = mNavController;
        com.veltadex.mobile.ui.anthology.AnthologyViewModel viewModel = mViewModel;
        // After only setViewModel, the flags are 0x2, so this block is skipped and the listeners
        // installed earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navBack.setOnClickListener(mCallback6);
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.recyclerView, mCallback7, (java.lang.Integer) null);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.veltadex.mobile.ui.anthology.AnthologyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A load requested before setViewModel, or after the model is set to null, is dropped
        // without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadMoreArticles();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.navigation.NavController navController = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNull = false;



        // With no controller set yet, a back click does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {




            navController.navigateUp();
        }
    }
}
