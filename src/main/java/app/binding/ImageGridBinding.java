/*
 * Abstract data-binding base for the three-image gallery: the generated subclass finds three image
 * views and a caption and binds the bindable image list into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * On this day's gallery for three or more images, with a caption for the count beyond three.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    /**
     * A TextView that the subclass fills from the list's size.
     */
    public final TextView caption;

    @Bindable
    protected List<String> images;

    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, ImageView image2, ImageView image3, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.caption = caption;
    }

    /**
     * Abstract so the generated subclass can store the list, mark it dirty and request a rebind.
     */
    public abstract void setImages(@Nullable List<String> images);

    @Nullable
    public List<String> getImages() {
        return images;
    }
}
