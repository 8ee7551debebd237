/*
 * Exposes a single image view for a layout bound to an ArticleListener held in mModel, which has
 * no setter declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ArticleListener;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView image;
    protected ArticleListener mModel;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
