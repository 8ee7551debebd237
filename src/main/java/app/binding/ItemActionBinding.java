/*
 * Holds the text, icon and indicator views of an action row bound to a daily sign-in model.
 * Subclasses implement setAction to store the model; no getter is declared.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {

    /**
     * Protected with no getter, so outside code can only pass the model in through setAction.
     */
    protected app.model.DailySignIn action;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView indicator;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView text
            , android.widget.ImageView icon
            , android.widget.ImageView indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.icon = icon;
        this.indicator = indicator;
    }

    public abstract void setAction(@Nullable app.model.DailySignIn Action);
}
