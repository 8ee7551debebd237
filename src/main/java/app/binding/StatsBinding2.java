package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with five text views and no variables. It has no setter and holds only view references.
 */
public abstract class StatsBinding2 extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    protected StatsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
        TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
