package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An article block of a kind this version cannot show: an empty space.
 */
public abstract class SpaceHolderBindingBase extends ViewDataBinding {

    protected SpaceHolderBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
