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
    protected CollectionFolder viewModel;

    /**
     * Both TextViews share a type; the first is stored as subtitleText and the second as
     * titleText.
     */
    protected CheckableItemBinding(Object obj, View view, int i, CheckBox checkBox, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public CollectionFolder getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(CollectionFolder collectionFolder);
}
