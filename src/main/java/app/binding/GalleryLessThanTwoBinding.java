/*
 * Abstract data-binding base with two image views and one variable, the list of image URLs, which
 * the generated subclass binds into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * On this day's gallery for one or two images.
 */
public abstract class GalleryLessThanTwoBinding extends ViewDataBinding {

    public final ImageView image1;
    public final ImageView image2;

    @Bindable
    protected List<String> images;

    protected GalleryLessThanTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, ImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
    }

    /**
     * Abstract so the generated subclass can store the list and schedule a rebind.
     */
    public abstract void setImages(@Nullable List<String> images);

    @Nullable
    public List<String> getImages() {
        return images;
    }
}
