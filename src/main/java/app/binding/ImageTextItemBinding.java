package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Item with one icon and two texts. LotteryBinding embeds eight of these as item1 to item8.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
