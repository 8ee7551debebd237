/*
 * Holds a check box and two text views for one row, and keeps a CollectionFolder model for
 * subclasses to bind into them.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CollectionFolder;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Written only by a subclass's setViewModel. getViewModel returns null until then.
     */
    protected CollectionFolder viewModel;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public CollectionFolder getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(CollectionFolder collectionFolder);
}
