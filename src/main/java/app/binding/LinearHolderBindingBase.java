package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The header above the lottery results; it binds nothing.
 */
public abstract class LinearHolderBindingBase extends ViewDataBinding {

    protected LinearHolderBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
