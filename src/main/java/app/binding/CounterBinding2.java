/*
 * Serves as the base for a binding whose only state is a protected int count for subclasses to set
 * and bind; it declares no views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding2 extends ViewDataBinding {

    protected int mCount;

    protected CounterBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
