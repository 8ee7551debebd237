/*
 * Binds the profile settings screen: the root view and three included item layouts, whose bindings
 * receive string resources and a navigation controller. Setters and child-change callbacks only
 * set bits in a mask and request a rebind. executeBindings reads and clears the mask under the
 * object lock, then applies what the bits call for. Bit 0x10 means everything is stale, 0x8 means
 * navigation changed, and 0x1 to 0x4 mark a change in one of the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltadex.mobile.R;

public class ProfileSettingsBinding extends BaseProfileSettingsBinding {

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;

    static {
        // Index 0 is the root, and the three includes fill slots 1 to 3. The names, slot indices
        // and layout ids are parallel arrays and must stay in the same order.
        sIncludes.setIncludes(0,
                new String[]{"layout_common_toolbar", "item_profile_setting", "item_profile_setting"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_common_toolbar, R.layout.item_profile_setting, R.layout.item_profile_setting});
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (app.binding.CardItemBinding) bindings[2]
                , (app.binding.AvatarBinding) bindings[1]
                , (app.binding.CardItemBinding) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.wechatItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (wechatItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A value of 0x10 passes both tests in executeBindings,
            // because 0x10 & 0x10 and 0x10 & 0x18 are both non-zero, so the other bits add
            // nothing.
            dirtyFlags = 0x10L;
        }
        phoneItem.invalidateAll();
        toolbar.invalidateAll();
        wechatItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneItemChanged((app.binding.AvatarBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((app.binding.CardItemBinding) object, fieldId);
            case 2 :
                return onWechatItemChanged((app.binding.CardItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneItemChanged(app.binding.AvatarBinding PhoneItem, int fieldId) {
        // Only property id 0 from the include counts as a change; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(app.binding.CardItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWechatItemChanged(app.binding.CardItemBinding WechatItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneItem.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.wechatItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavigation((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigation(@Nullable androidx.navigation.NavController Navigation) {
        this.navigation = Navigation;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so bits set while the bind runs wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.navigation.NavController navigation = this.navigation;

        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setSubtitle(getRoot().getResources().getString(R.string.bind_account_phone));
            this.phoneItem.setName(getRoot().getResources().getString(R.string.bind_account_page_title));
            this.wechatItem.setSubtitle(getRoot().getResources().getString(R.string.bind_account_wechat));
        }
        // The mask 0x18 covers both a navigation change and a full invalidate. For example, after
        // setNavigation alone the mask is 0x8, so this test passes and the string block above is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.phoneItem.setNavController(navigation);
        }
        // The includes execute last, after receiving their new values above.
        executeBindingsOn(phoneItem);
        executeBindingsOn(toolbar);
        executeBindingsOn(wechatItem);
    }
}
