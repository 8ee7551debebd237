/*
 * Declares the included item bindings of a profile settings screen, together with a navigation
 * controller variable. A concrete subclass implements setNavigation to store the controller and
 * schedule a rebind, and getNavigation reads the stored value back.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileSettingsBinding extends ViewDataBinding {

    protected androidx.navigation.NavController navigation;
    @NonNull
    public final app.binding.CardItemBinding toolbar;
    @NonNull
    public final app.binding.AvatarBinding phoneItem;
    @NonNull
    public final app.binding.CardItemBinding wechatItem;

    protected BaseProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.binding.CardItemBinding toolbar
            , app.binding.AvatarBinding phoneItem
            , app.binding.CardItemBinding wechatItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.phoneItem = phoneItem;
        this.wechatItem = wechatItem;
    }

    /**
     * Implementations store the value in navigation; ProfileSettingsBinding also marks it dirty
     * and requests a rebind.
     */
    public abstract void setNavigation(@Nullable androidx.navigation.NavController Navigation);

    public androidx.navigation.NavController getNavigation() {
        return navigation;
    }
}
