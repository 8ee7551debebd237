/*
 * Holds the seven views of a folder header: a barrier, three text views and three image views. It
 * also holds the collection folder shown in the header. Subclasses implement setModel to store the
 * folder, and the slot is null before that.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model.CollectionFolder;

public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout barrier draws nothing. It sits past whichever referenced view reaches
     * furthest, so views constrained to it move with the longest of them.
     */
    public final Barrier contentBarrier;
    public final TextView actionText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    protected CollectionFolder mModel;

    /**
     * iconView, leftIcon and rightIcon are all ImageView, so swapping them still compiles.
     * Keep the parameter order.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Barrier contentBarrier, TextView actionText, TextView subtitleText, ImageView iconView
          , ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBarrier = contentBarrier;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public abstract void setModel(CollectionFolder model);


}
