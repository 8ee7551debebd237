/*
 * Exposes a container LinearLayout, a divider and a title view, and holds no model, so the binding
 * only gives typed access to those views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    public final TextView titleText;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, View divider, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
    }
}
