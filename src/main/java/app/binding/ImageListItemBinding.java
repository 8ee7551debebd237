/*
 * Abstract binding base for an item showing three ImageViews and a TextView. Its one variable,
 * images, is a list of strings set through the abstract setImages, so how the list reaches the
 * views is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ImageListItemBinding extends ViewDataBinding {
    protected List<String> images;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView;

    protected ImageListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            ImageView imageView2, ImageView imageView3, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
    }

    public abstract void setImages(List<String> images);
}
