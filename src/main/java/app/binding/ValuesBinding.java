package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.SearchListener;

/**
 * Base with four variables and no view fields. The boxed Boolean and Integer can hold null, unlike
 * primitives.
 */
public abstract class ValuesBinding extends ViewDataBinding {
    protected SearchListener mModel;
    protected Boolean mEnabled;
    protected String mLabel;
    protected Integer mCount;

    protected ValuesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(SearchListener model);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setLabel(String label);

    public abstract void setCount(Integer count);
}
