/*
 * Base binding with no view fields; it keeps only a bindable int position for subclasses to set
 * and expose.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    @Bindable
    protected int mPosition;

    protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
