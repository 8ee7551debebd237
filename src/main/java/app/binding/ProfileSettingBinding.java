/*
 * Holds two icons, four text views and a constraint Barrier of one layout, all stored in final
 * public fields at construction. It also carries a protected SourceSubscribeListener and a Source
 * field. No setters or getters are declared for these fields, so only subclasses or this package
 * can assign or read them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.model.Source;
import app.model.SourceSubscribeListener;

public abstract class ProfileSettingBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final TextView titleText;

    public final ImageView rightIcon;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView hintText;

    /**
     * A Barrier positions dependent views against the farthest edge of the views it references.
     */
    public final Barrier barrier;

    protected SourceSubscribeListener mItemModel;

    protected Source mImageModel;

    protected ProfileSettingBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ImageView leftIcon,
                                    TextView titleText, ImageView rightIcon,
                                    TextView valueText, TextView labelText,
                                    TextView hintText, Barrier barrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.barrier = barrier;
    }
}
