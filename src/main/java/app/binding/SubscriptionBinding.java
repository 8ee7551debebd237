/*
 * Wires a back button, a paging RecyclerView and an included layout whose hint comes from a string
 * resource. No view depends on the values of navController or viewModel, so all view work happens
 * on the full-rebind bit 0x8. The two callbacks, mCallback19 for clicks and mCallback20 for
 * load-more, read those fields when they fire, so setting either later needs no reinstall. The
 * included binding is linked as a contained binding, invalidated and given the lifecycle owner
 * along with this one, and flushed at the end of each pass.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.subscription.SubscriptionViewModel;

/**
 * Binding for the subscription screen. navController and viewModel are layout variables set
 * through the setters.
 *
 * Back-button screen with a RecyclerView that loads more through the view model and an included
 * empty-state holder.
 */
public class SubscriptionBinding extends ViewDataBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener, com.veltadex.mobile.generated.callback.Function0.Listener {
    /**
     * Read only when imageView is clicked. Its dirty bit 0x2 causes a pass that changes no view
     * here.
     */
    protected androidx.navigation.NavController navController;
    /**
     * Read only when the list asks for more. Its bit 0x4 likewise changes no view.
     */
    protected SubscriptionViewModel viewModel;
    /**
     * Bound from slot 3, the included layout_empty_holder; this binding sets its hint.
     */
    public final HeaderBinding header;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final View view;

    private SubscriptionBinding(Object bindingComponent, View root, int localFieldCount, HeaderBinding header,
            ImageView imageView, RecyclerView recyclerView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.view = view;
    }


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and is bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_holder"},
            new int[] {3},
            new int[] {com.veltadex.mobile.R.layout.layout_empty_holder});
        // toolbarBackground is found by id into slot 4 and exposed as view. Slots 1 and 2 are
        // located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 4);
    }
    // views
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private android.view.View.OnClickListener mCallback19;
    /**
     * Created with source id 2 and passed to setLoadMoreListener; the click callback uses id 1.
     */
    @Nullable
    private kotlin.jvm.functions.Function0 mCallback20;

    /**
     * 5 slots: the root, imageView, recyclerView, the include and the toolbar view.
     */
    public SubscriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the include under local field 0 (bit 0x1).
        this(bindingComponent, root, 1
            , (app.binding.HeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Links the include so that its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.veltadex.mobile.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 and marks the include dirty. The next pass reinstalls both
     * listeners, sets the hint again and runs the include's bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any bit set or the include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 43 goes to setNavController and 70 to setViewModel; any other id returns false.
     */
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

    /**
     * Sets 0x2 and notifies property 43, but executeBindings ignores 0x2. The click callback picks
     * up the new controller when it fires.
     */
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Sets 0x4 and notifies property 70. loadMore goes to whichever view model is current when the
     * list asks.
     */
    public void setViewModel(@Nullable com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * After the base class records the owner, the include receives the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView3((app.binding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0. The pass this triggers does its work only through the
     * executeBindingsOn call at the end.
     */
    private boolean onChangeView3(app.binding.HeaderBinding view3, int fieldId) {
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
        // Only a full rebind runs this block. Example: after setViewModel the flags are 0x4, so
        // the block is skipped and only the include is run.
        if ((dirtyFlags & 0x8L) != 0) {
            // Reads the string from the root view's resources and hands it to the include through
            // setHint.
            this.header.setHint(getRoot().getResources().getString(com.veltadex.mobile.R.string.subscription_empty_hint));
            this.imageView.setOnClickListener(mCallback19);
            // mCallback20 is passed as the load-more callback, with null as the third argument.
            app.binding.list.ViewBindings.setLoadMoreListener(this.recyclerView, mCallback20, null);
        }
        // Runs after this binding's own work so the include is flushed in the same pass; it does
        // nothing when the include has no pending work.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    @Override
    public final  kotlin.Unit _internalCallbackInvoke(int callbackArg_0) {
        // The int argument is not read. With no view model the request is dropped, and the method
        // returns null either way.
        com.veltadex.mobile.ui.subscription.SubscriptionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadMore();
        }
        return null;
    }
    /**
     * sourceId is not read because imageView is the only click source. A null navController makes
     * the click do nothing.
     */
    @Override
    public final  void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        androidx.navigation.NavController navController = this.navController;
        boolean navControllerJavaLangObjectNull = false;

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
