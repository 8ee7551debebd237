/*
 * Holds the two views of a small layout, an ImageView and a TextView, for a subclass to bind; it
 * declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * The icon comes before the label here, the opposite of TextImageBinding.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
        TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
