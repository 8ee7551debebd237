package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Item with one image and two texts. LotteryBinding embeds eight of these as item1 to item8.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView text;
    public final TextView secondaryText;

    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
            TextView text, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
        this.secondaryText = secondaryText;
    }
}
