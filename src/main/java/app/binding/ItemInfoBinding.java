/*
 * Exposes the views of an info row (a constraint Group, a divider, an icon and a spacer) with two
 * variables: a title string and an enabled flag. Each variable is set through an abstract setter,
 * and there are no getters, so only subclasses can read the values.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    protected java.lang.String title;
    /**
     * This is a boxed Boolean, so it has three states: true, false and null. Code that unboxes it
     * must handle null.
     */
    protected java.lang.Boolean enabled;
    @NonNull
    public final androidx.constraintlayout.widget.Group infoGroup;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.Space spacer;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Group infoGroup
            , android.view.View divider
            , android.widget.ImageView icon
            , android.widget.Space spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoGroup = infoGroup;
        this.divider = divider;
        this.icon = icon;
        this.spacer = spacer;
    }

    public abstract void setEnabled(@Nullable java.lang.Boolean Enabled);
    public abstract void setTitle(@Nullable java.lang.String Title);
}
