/*
 * Exposes the views of a prize delivery address form: title and hint texts, name, phone and
 * address inputs, submit and cancel actions, an error text and a scroll container. It also holds a
 * nested binding and two variables, the form's view model and a NavController, whose setters are
 * abstract while the getters here return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.lottery.PrizeAddressViewModel;

public abstract class PrizeAddressBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView hintText;
    public final NestedScrollView scrollView;
    public final TextView errorText;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final TextView submitText;
    public final TextView cancelText;
    /**
     * A ConstraintLayout Group, which sets the visibility of all its referenced views at once.
     */
    public final Group formGroup;
    /**
     * A binding object rather than a view, so the views of that part of the layout are reached
     * through its own fields.
     */
    public final AvatarBinding contentBinding;
    protected PrizeAddressViewModel mViewModel;
    protected androidx.navigation.NavController mNavController;

    protected PrizeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, ImageView iconImage, TextView hintText,
        NestedScrollView scrollView, TextView errorText, EditText nameInput, EditText phoneInput,
        EditText addressInput, TextView submitText, TextView cancelText, Group formGroup,
        AvatarBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.formGroup = formGroup;
        this.contentBinding = contentBinding;
    }

    public abstract void setViewModel(PrizeAddressViewModel viewModel);

    public abstract void setNavController(androidx.navigation.NavController navController);

    /**
     * Returns null until a subclass setter stores a view model.
     */
    public PrizeAddressViewModel getViewModel() {
        return mViewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }
}
