/*
 * Base binding for a single radio button that holds a bindable selected string. The concrete
 * subclass implements setSelected, and getSelected returns the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {

    @Bindable
    protected String mSelected;

    @NonNull
    public final RadioButton radioButton;

    protected RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * Null is allowed. The value has to go into mSelected for getSelected to return it.
     */
    public abstract void setSelected(@Nullable String selected);

    @Nullable
    public String getSelected() {
        return mSelected;
    }

}
