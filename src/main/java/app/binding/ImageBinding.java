/*
 * Binds one ImageView to an int image id. Subclasses implement setImageId, and this class keeps
 * the value in imageId with no getter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    protected int imageId;
    @NonNull
    public final android.widget.ImageView image;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setImageId(int ImageId);
}
