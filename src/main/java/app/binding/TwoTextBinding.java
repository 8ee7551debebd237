/*
 * Exposes two text views for a row bound to one AppUpdate.Item, whose setter a subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.repository.AppUpdate;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Assigned by the subclass's setItem; TwoTextBindingImpl reads it when rebinding.
     */
    protected AppUpdate.Item mItem;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(AppUpdate.Item item);
}
