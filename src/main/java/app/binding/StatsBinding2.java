/*
 * Exposes five text views, named block, textTwo, delete, reply and textFive, and holds no model,
 * so this binding only offers typed access to them. A subclass constructs it with the views
 * already resolved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {
    public final TextView block;
    public final TextView textTwo;
    public final TextView delete;
    public final TextView reply;
    public final TextView textFive;

    protected StatsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView block, TextView textTwo, TextView delete, TextView reply,
        TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.textTwo = textTwo;
        this.delete = delete;
        this.reply = reply;
        this.textFive = textFive;
    }
}
