/*
 * Declares two bindable variables, a SearchListener and a text string, with abstract setters only.
 * No getters exist here, so the protected fields can be reached only from subclasses or this
 * package.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.SearchListener;

public abstract class ModelBinding extends ViewDataBinding {

    protected SearchListener mModel;

    protected String mText;

    protected ModelBinding(Object _bindingComponent, View _root,
                           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(SearchListener model);

    public abstract void setText(String text);
}
