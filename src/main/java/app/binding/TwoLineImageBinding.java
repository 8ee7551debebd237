/*
 * Holds an image view and two text views with no bound variables, so callers fill them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineImageBinding extends ViewDataBinding {

    public final ImageView imageItem;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * imageItem is the first field but the last parameter; pass views in parameter order.
     */
    protected TwoLineImageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView primaryText, TextView secondaryText, ImageView imageItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem = imageItem;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


}
