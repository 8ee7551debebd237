/*
 * Binds an account settings screen made of a root ConstraintLayout and four included layouts: one
 * AvatarBinding used as the toolbar and three CardItemBinding rows. Setters and child change
 * callbacks OR bits into a shared dirty mask. executeBindings takes and clears that mask under the
 * lock, pushes string resources into the children, hands the NavController to the toolbar, and
 * then runs each child's own bindings. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the four children, so the whole screen refreshes as one pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountSettingsBindingImpl extends AccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the size given to mapBindings. setIncludes(0, ...) says the root at
        // index 0 holds four includes, whose bindings land at indices 1 to 4 in the order toolbar,
        // then the three setting rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {1, 2, 3, 4},
            new int[] {com.veltadex.mobile.R.layout.layout_common_toolbar, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting, com.veltadex.mobile.R.layout.item_profile_setting});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, which matches cases 0 to 3 in
        // onFieldChange. Arguments follow the parent constructor's order: bindings[2], [4] and [3]
        // go to the three rows and bindings[1] to the toolbar, so a wrong index would cast the
        // wrong included binding.
        super(bindingComponent, root, 4
            , (app.binding.CardItemBinding) bindings[2]
            , (app.binding.CardItemBinding) bindings[4]
            , (app.binding.CardItemBinding) bindings[3]
            , (app.binding.AvatarBinding) bindings[1]
            );
        // Each child is registered as contained so that its rebinding is driven from this binding.
        setContainedBinding(this.bindAccountItem);
        setContainedBinding(this.blockListItem);
        setContainedBinding(this.deleteAccountItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing leaves only bit 0x20. That bit satisfies both the
                // 0x20 test for the titles and the 0x30 test for the NavController in
                // executeBindings, so a full invalidate runs both blocks.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        bindAccountItem.invalidateAll();
        deleteAccountItem.invalidateAll();
        blockListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent is not enough, because each included layout can hold its own pending
        // work. The method returns false only when this mask and all four children are clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bindAccountItem.hasPendingBindings()) {
            return true;
        }
        if (deleteAccountItem.hasPendingBindings()) {
            return true;
        }
        if (blockListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted and routed to setNavController; any other id returns
        // false and changes nothing.
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.navController = NavController;
        synchronized(this) {
            // Bit 0x10 triggers only the toolbar hand-off, not the title strings. The field is
            // written first so that the next pass reads the new controller.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bindAccountItem.setLifecycleOwner(lifecycleOwner);
        deleteAccountItem.setLifecycleOwner(lifecycleOwner);
        blockListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered in: 0 bind-account row, 1 toolbar, 2
        // block list, 3 delete account. Each handler ORs in its own bit, 0x1 to 0x8, and returns
        // true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeBindAccountItem((app.binding.CardItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.binding.AvatarBinding) object, fieldId);
            case 2 :
                return onChangeBlockListItem((app.binding.CardItemBinding) object, fieldId);
            case 3 :
                return onChangeDeleteAccountItem((app.binding.CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindAccountItem(app.binding.CardItemBinding BindAccountItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.AvatarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockListItem(app.binding.CardItemBinding BlockListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteAccountItem(app.binding.CardItemBinding DeleteAccountItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A copy of the mask is taken and the shared mask is zeroed inside the lock. Changes
            // that arrive later in this pass set fresh bits and cause another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.navigation.NavController navController = this.navController;
        // The four titles depend on no variable, so they reload only on a full invalidate. For
        // example, after setNavController alone the mask is 0x10 and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
                    this.bindAccountItem.setSubtitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.bind_account_page_title));
                    this.blockListItem.setSubtitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.block_list_page_title));
                    this.deleteAccountItem.setSubtitle(getRoot().getResources().getString(com.veltadex.mobile.R.string.setting_delete_account));
                    this.toolbar.setName(getRoot().getResources().getString(com.veltadex.mobile.R.string.setting_account_setting));
        }
        // 0x30 is the navController bit 0x10 plus invalidate-all 0x20. The toolbar gets the
        // controller after a setter call or a full invalidate, and gets null if none was ever set.
        if ((dirtyFlags & 0x30L) != 0) {
                    this.toolbar.setNavController(navController);
        }
        // Children run last so that they render the subtitles and controller pushed into them
        // earlier in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(bindAccountItem);
        executeBindingsOn(deleteAccountItem);
        executeBindingsOn(blockListItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindAccountItem
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): blockListItem
        flag 3 (0x8L): deleteAccountItem
        flag 4 (0x10L): navController
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
