/*
 * Holds a card item's cover image, icon and label, with a title, a subtitle and a placeholder
 * drawable bound through abstract setters that a subclass implements.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final TextView labelText;
    protected Drawable mPlaceholder;
    protected String mTitle;
    protected String mSubtitle;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setTitle(String title);

    public abstract void setPlaceholder(Drawable placeholder);

    public abstract void setSubtitle(String subtitle);

    /**
     * Only the subtitle can be read back. This returns whatever a subclass last stored in
     * mSubtitle, or null if nothing has been set.
     */
    public String getSubtitle() {
        return mSubtitle;
    }
}
