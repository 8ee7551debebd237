package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Source;
import app.model.SourceSubscribeListener;

/**
 * One image view bound from two variables. Each has its own setter, so either can change without
 * the other.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected SourceSubscribeListener mItemModel;

    protected Source mImageModel;

    protected ImageLayoutBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItemModel(SourceSubscribeListener itemModel);

    public abstract void setImageModel(Source imageModel);
}
