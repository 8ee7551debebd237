/*
 * Wraps a single avatar ImageView and declares abstract setters for a navigation controller and a
 * name string, leaving how they affect the view to a subclass; no getters are exposed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
    public final ImageView avatar;
    protected androidx.navigation.NavController mNavController;
    protected String mName;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setName(String name);
}
