/*
 * Exposes an icon, a title and a subtitle view for a row bound to an ArticleTag and a
 * TagClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ArticleTag;
import app.model.TagClickListener;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * No setter is declared for either model field, so they are written only by a subclass or by
     * code in this package.
     */
    protected ArticleTag mPrimaryModel;
    protected TagClickListener mSecondaryModel;

    protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
