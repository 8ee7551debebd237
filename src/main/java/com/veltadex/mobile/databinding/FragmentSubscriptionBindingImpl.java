/*
 * Wires the subscription screen so the back button calls navigateUp on the current NavController
 * and the list's load-more hook calls loadMore on the current SubscriptionViewModel. Both
 * listeners are created once in the constructor and attached only when invalidateAll's bit 0x8 is
 * set. The callbacks read the fields when they fire, so later variable changes need no
 * re-attachment. The included empty-state binding is kept in step through invalidation, pending
 * checks, lifecycle owner and execution. The dirty bits are 0x1 for the included binding, 0x2 for
 * the NavController, 0x4 for the view model and 0x8 for invalidateAll.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements com.veltadex.mobile.generated.callback.Function0.Listener, com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots in the bindings array. The root at slot 0 includes
        // layout_empty_holder, whose binding lands in slot 3 and becomes emptyGroup.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_empty_holder"}, new int[] {3}, new int[] {com.veltadex.mobile.R.layout.layout_empty_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included binding, which onFieldChange expects as
        // local field 0.
        super(bindingComponent, root, 1
                , (app.binding.LottieTextBinding2) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[4]
        );
        setContainedBinding(this.emptyGroup);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBack.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        mCallback80 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        emptyGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 37 and 57 are left unset and reported with false, so a caller can tell
        // the variable does not belong to this layout.
        if (37 == variableId) {
            setNavController((NavController) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.subscription.SubscriptionViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Example: with flags at 0, this leaves 0x2. executeBindings then clears it and touches no
        // view, since it only checks 0x8, yet the next back click uses the new controller.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.subscription.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyGroup((app.binding.LottieTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyGroup(app.binding.LottieTextBinding2 EmptyGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only field id 0 of the included binding marks this binding dirty; other
                        // ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.loadMore();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NavController navController = mNavController;
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NavController navController = mNavController;
        com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyGroup.setText(getRoot().getResources().getString(R.string.subscription_empty_hint));
            this.navBack.setOnClickListener(mCallback80);
            // mCallback81 is the load-more callback, so when the list triggers it the call ends in
            // _internalCallbackInvoke and viewModel.loadMore.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.registerLoadMoreListener(this.recyclerView, mCallback81, (java.lang.Integer) null);
        }
        // Runs the included binding's pending work after this one's, even when no bit here was
        // set.
        executeBindingsOn(emptyGroup);
    }

}
