/*
 * Holds an icon and three text views of one layout, plus a protected ArticleTag field. No setter
 * or getter is declared for that field, so only subclasses or this package can assign or read it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ArticleTag;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    protected ArticleTag mItemModel;

    protected ProfileItemBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageView icon,
                                 TextView titleText, TextView subtitleText,
                                 TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
