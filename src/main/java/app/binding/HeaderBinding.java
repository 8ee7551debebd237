package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model.CollectionFolder;

public abstract class HeaderBinding extends ViewDataBinding {

    public final Barrier actionBarrier;
    public final TextView buttonAction;
    public final TextView label;
    public final ImageView buttonLeft;
    public final ImageView buttonRight;
    public final ImageView groupIcon;
    public final TextView titleText;
    /**
     * Null until setModel runs.
     */
    protected CollectionFolder mModel;

    /**
     * buttonLeft, buttonRight and groupIcon are all ImageView, so swapping them still compiles.
     * Keep the parameter order.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Barrier actionBarrier, TextView buttonAction, TextView label, ImageView buttonLeft
          , ImageView buttonRight, ImageView groupIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarrier = actionBarrier;
        this.buttonAction = buttonAction;
        this.label = label;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.groupIcon = groupIcon;
        this.titleText = titleText;
    }

    public abstract void setModel(CollectionFolder model);


}
