/*
 * Holds a single String variable for a layout with no exposed views; a subclass implements setText
 * to store it in mText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {
    protected String mText;

    protected StringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);
}
