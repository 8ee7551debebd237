/*
 * Holds the views of a screen for changing an account's phone number as final public fields, each
 * handed in already resolved by the constructor so callers reach them without lookups. The toolbar
 * is itself a nested binding, so its avatar view is reached through that object rather than
 * directly from this class. A navigation controller and a view model are attached through abstract
 * setters that a concrete subclass implements. The getters only read the protected fields, which
 * nothing here assigns, so they return null until a subclass stores a value.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.account.setting.change.AccountChangePhoneViewModel;

public abstract class AccountChangePhoneBinding extends ViewDataBinding {
    public final LinearLayout layoutPhone;
    public final LinearLayout layoutEmail;
    public final TextView labelText;
    public final TextView titleText;
    public final EditText inputPhone;
    public final LinearLayout layoutCode;
    public final TextView textCode;
    public final LinearLayout layoutSubmit;
    public final TextView textSubmit;
    public final TextView textHint;
    public final AvatarBinding toolbar;
    protected androidx.navigation.NavController mNavController;
    protected AccountChangePhoneViewModel mViewModel;

    protected AccountChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutPhone, LinearLayout layoutEmail, TextView labelText, TextView titleText,
            EditText inputPhone, LinearLayout layoutCode, TextView textCode, LinearLayout layoutSubmit,
            TextView textSubmit, TextView textHint, AvatarBinding toolbar) {
        // The base constructor takes the binding component, the root view and the count of
        // observed local fields, and it has to run before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPhone = layoutPhone;
        this.layoutEmail = layoutEmail;
        this.labelText = labelText;
        this.titleText = titleText;
        this.inputPhone = inputPhone;
        this.layoutCode = layoutCode;
        this.textCode = textCode;
        this.layoutSubmit = layoutSubmit;
        this.textSubmit = textSubmit;
        this.textHint = textHint;
        this.toolbar = toolbar;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setViewModel(AccountChangePhoneViewModel viewModel);

    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }

    public AccountChangePhoneViewModel getViewModel() {
        return mViewModel;
    }
}
