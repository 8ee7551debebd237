/*
 * Holds the views of a list row as public final fields: an icon, left and right image and text
 * pairs, a name, a badge and three dividers. It also carries a User model for subclasses to bind,
 * and has no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.User;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final TextView badgeText;
    public final ImageView iconImage;
    public final ImageView leftImage;
    public final TextView leftText;
    public final View middleDivider;
    public final TextView nameText;
    public final ImageView rightImage;
    public final TextView rightText;
    /**
     * Typed User despite its name. Written only by subclasses.
     */
    protected User stateModel;
    public final ImageView badgeImage;
    public final View bottomDivider;
    public final View topDivider;

    /**
     * Views are assigned by parameter position, which differs from field order (the icon comes
     * first, the badge text last), so callers must keep this order.
     */
    protected ListItemBinding2(Object obj, View view, int i, ImageView imageView, View view2, ImageView imageView2, TextView textView, View view3, ImageView imageView3, TextView textView2, TextView textView3, View view4, ImageView imageView4, TextView textView4) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.topDivider = view2;
        this.leftImage = imageView2;
        this.leftText = textView;
        this.middleDivider = view3;
        this.rightImage = imageView3;
        this.rightText = textView2;
        this.nameText = textView3;
        this.bottomDivider = view4;
        this.badgeImage = imageView4;
        this.badgeText = textView4;
    }
}
