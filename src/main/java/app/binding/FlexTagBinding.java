/*
 * Holds a flexbox tag container and a more icon, with a selected index bound through an abstract
 * setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBinding extends ViewDataBinding {
    public final FlexboxLayout tagContainer;
    public final ImageView moreIcon;
    protected int mSelectedIndex;

    protected FlexTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout tagContainer, ImageView moreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagContainer = tagContainer;
        this.moreIcon = moreIcon;
    }

    public abstract void setSelectedIndex(int selectedIndex);

    /**
     * Returns the int field mSelectedIndex, which is 0 until a subclass stores a value, so a
     * selection of index 0 cannot be told apart from no value set.
     */
    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
