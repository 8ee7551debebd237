package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Nothing here assigns title, so it stays null unless a subclass sets it.
     */
    protected String title;

    protected TitleImageBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
