/*
 * Holds the shared views of a wheel picker layout binding: two TextViews and a WheelPicker exposed
 * as public final fields, which subclasses pass in once through the constructor while it forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPicker;

    protected WheelPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , com.aigestudio.wheelpicker.WheelPicker wheelPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.wheelPicker = wheelPicker;
    }
}
