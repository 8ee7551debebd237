/*
 * Holds one ImageView and a title string for subclasses to bind; it declares no setter or binding
 * logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Protected and unset here; only subclasses write it.
     */
    protected String title;

    protected TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
