/*
 * Base binding exposing a LinearLayout container and an image view from an indicator layout, with
 * no data variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView indicatorImage;

    protected IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView indicatorImage) {
        // Both views are final and assigned once, so callers may hold onto them for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indicatorImage = indicatorImage;
    }

}
