/*
 * Holds a TextView and an ImageView for a subclass to bind; no variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconImage;

    /**
     * The label comes before the icon here, the reverse of ImageTextBinding2, so callers must not
     * mix up the two orders.
     */
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText,
        ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
    }
}
