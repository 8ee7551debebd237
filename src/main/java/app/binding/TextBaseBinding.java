/*
 * Declares only a protected text variable, with no views, setters or getters, so subclasses decide
 * how the text is set and shown.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    protected java.lang.String text;

    protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
