/*
 * Exposes an icon and a title view of a layout bound to an Article, whose abstract setModel a
 * subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Article;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * Assigned by the subclass's setModel; nothing here reads it.
     */
    protected Article mModel;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setModel(Article model);
}
