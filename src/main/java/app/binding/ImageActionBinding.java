/*
 * Exposes the title, icon, divider, action icon and three labels of a row bound to two models, a
 * Vote item and its VoteActions. Both setters are abstract, so a concrete subclass decides how
 * each model is stored and when the views refresh.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Vote;
import app.model.VoteActions;

public abstract class ImageActionBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final View divider;
    public final ImageView actionIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    /**
     * Each model field has its own setter and is written independently of the other.
     */
    protected VoteActions mSecondaryItem;
    protected Vote mItem;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView iconImage, View divider, ImageView actionIcon,
        TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setSecondaryItem(VoteActions secondaryItem);

    public abstract void setItem(Vote item);
}
