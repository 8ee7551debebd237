package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single title TextView and no model.
 */
public abstract class TitleBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
