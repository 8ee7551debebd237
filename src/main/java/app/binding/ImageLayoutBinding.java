/*
 * Holds one ImageView plus two bindable variables, a Source and a SourceSubscribeListener, which a
 * subclass sets through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Source;
import app.model.SourceSubscribeListener;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected SourceSubscribeListener mContract;

    protected Source mSource;

    protected ImageLayoutBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setContract(SourceSubscribeListener itemModel);

    public abstract void setSource(Source imageModel);

    /**
     * Nullable because this class never assigns the field, so it is null until a subclass's setter
     * stores a value.
     */
    @androidx.annotation.Nullable
    public Source getSource() {
        return mSource;
    }

    @androidx.annotation.Nullable
    public SourceSubscribeListener getContract() {
        return mContract;
    }
}
