package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Back-button screen with a RecyclerView that loads more through the view model and an included
 * empty-state holder.
 */
public class SubscriptionBinding extends SubscriptionBindingBase implements app.callback.OnClickListener.Listener, app.callback.OnLoadMoreListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots. layout_empty_holder is included directly under the root (slot 0) and bound at
        // slot 3, and toolbarBackground takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_holder"},
            new int[] {3},
            new int[] {com.veltadex.mobile.R.layout.layout_empty_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback20;

    public SubscriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed field, the empty-holder include, with local id 0.
        super(bindingComponent, root, 1
            , (app.binding.EmptyHolderBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The include is attached as a child so that invalidate, lifecycle and execution reach it.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new app.callback.OnClickListener(this, 1);
        // Callback ids are 1 for the back click and 2 for load-more.
        mCallback20 = new app.callback.OnLoadMoreListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the only bit executeBindings tests. It runs the one-time setup of
                // the hint and listeners.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it re-applies its own values along with this binding.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.mNavController = navController;
        synchronized(this) {
            // Flags 0x2 and 0x4 are not tested in executeBindings. Both handlers read the current
            // field when the event happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Like setNavController, this requests a rebind that changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView3((app.binding.EmptyHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView3(app.binding.EmptyHolderBinding view3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        if ((dirtyFlags & 0x8L) != 0) {
            // The hint is read from resources only on a full invalidate.
            this.mboundView3.setHint(getRoot().getResources().getString(com.veltadex.mobile.R.string.subscription_empty_hint));
            this.mboundView1.setOnClickListener(mCallback19);
            // The load-more callback is installed once. It is passed a null third argument.
            app.binding.list.ViewBindings.setLoadMoreListener(this.recyclerView, mCallback20, null);
        }
        // The include is executed on every pass, whatever this binding's flags are.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final  kotlin.Unit onLoadMore(int callbackArg_0) {
        com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Load-more requests are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadMore();
        }
        return null;
    }
    @Override
    public final  void onClick(int sourceId , android.view.View callbackArg_0) {
        androidx.navigation.NavController navController = mNavController;
        boolean navControllerJavaLangObjectNull = false;

        // The back click does nothing while no NavController is set.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view3
        flag 1 (0x2L): navController
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
