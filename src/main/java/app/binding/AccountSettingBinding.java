/*
 * Abstract data-binding base whose fields hold the row and toolbar bindings handed to the
 * constructor and fixed from then on. The nav controller is its only variable, set through the
 * abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AccountSettingsBindingImpl (fragment_account_setting): the toolbar and the three setting
 * rows it includes, and the nav controller the toolbar gets.
 */
public abstract class AccountSettingBinding extends ViewDataBinding {
    public final CardItemBinding bindAccountItem;
    public final CardItemBinding blockListItem;
    public final CardItemBinding deleteAccountItem;
    public final AvatarBinding toolbar;
    /**
     * Null until setNavController runs; protected so the generated subclass can read it while
     * binding.
     */
    protected androidx.navigation.NavController navController;

    /**
     * The included bindings come from the subclass, which finds them in the inflated layout before
     * calling this.
     */
    protected AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardItemBinding bindAccountItem, CardItemBinding blockListItem,
            CardItemBinding deleteAccountItem, AvatarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindAccountItem = bindAccountItem;
        this.blockListItem = blockListItem;
        this.deleteAccountItem = deleteAccountItem;
        this.toolbar = toolbar;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);
}
