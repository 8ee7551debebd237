/*
 * Exposes five text views of a layout bound to a Notification model; setModel is left abstract, so
 * a concrete subclass decides how the model reaches mModel and the labels.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Notification;

public abstract class FiveTextBinding extends ViewDataBinding {
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    /**
     * Protected so the subclass setter can assign it; this class never reads it.
     */
    protected Notification mModel;

    protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
        TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public abstract void setModel(Notification model);
}
