/*
 * Holds the views of an account deletion screen and a view model reference. The views are a
 * password field, a second text input, and the title, description, warning, confirm and cancel
 * texts. Subclasses implement setViewModel, and no getter is declared, so only subclasses can
 * reach the model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteAccountBinding extends ViewDataBinding {

    protected com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel viewModel;
    /**
     * Two separate EditText fields are exposed, passwordInput and inputEdit, so code that reads
     * entered text must pick the one it means.
     */
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView warningText;
    @NonNull
    public final android.widget.EditText inputEdit;

    protected DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText passwordInput
            , android.widget.TextView titleText
            , android.widget.TextView descriptionText
            , android.widget.TextView confirmText
            , android.widget.TextView cancelText
            , android.widget.TextView warningText
            , android.widget.EditText inputEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.warningText = warningText;
        this.inputEdit = inputEdit;
    }

    public abstract void setViewModel(@Nullable com.veltadex.mobile.ui.account.setting.delete.DeleteAccountViewModel ViewModel);
}
