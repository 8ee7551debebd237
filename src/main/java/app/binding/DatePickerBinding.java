/*
 * Abstract binding base for a date-picker layout. It only holds two TextViews and a
 * WheelDatePicker passed in by a subclass constructor, with no variables or binding logic of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final TextView textView;
    public final TextView textView2;
    public final WheelDatePicker datePicker;

    protected DatePickerBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            TextView textView2, WheelDatePicker datePicker) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.datePicker = datePicker;
    }
}
