package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

/**
 * Holds the views of the age check dialog (dialog_age_check): the cancel and confirm buttons and
 * the date picker.
 */
public abstract class DatePickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final WheelDatePicker datePicker;

    protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton,
        TextView confirmButton, WheelDatePicker datePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
    }
}
