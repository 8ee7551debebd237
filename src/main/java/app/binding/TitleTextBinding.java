/*
 * Exposes one TextView plus a protected text field. No accessors are declared, so subclasses or
 * this package assign and read it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    protected String mText;

    protected TitleTextBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
