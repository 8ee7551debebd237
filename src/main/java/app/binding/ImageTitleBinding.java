/*
 * Holds one image view and a label string slot. No setter is declared, so only subclasses assign
 * the label, and it stays null until then.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final ImageView imageItem;
    protected String mLabel;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem = imageItem;
    }


}
