/*
 * Exposes an icon, a text view, an end icon, a label and two Space views, plus four bindable
 * padding values and an expanded flag. No setters are declared here, and the constructor fills
 * only the view fields. The bindable fields therefore keep their defaults (0 and false) until a
 * subclass assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpacedTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final TextView label;

    @NonNull
    public final Space endSpace;

    /**
     * A plain int, so the default 0 cannot be told apart from an explicitly set zero padding.
     */
    @Bindable
    protected int mPaddingStart;

    @Bindable
    protected int mPaddingTop;

    @Bindable
    protected int mPaddingEnd;

    @Bindable
    protected int mPaddingBottom;

    @Bindable
    protected boolean mExpanded;

    protected SpacedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView text, ImageView endIcon, Space startSpace, TextView label,
        Space endSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
        this.endIcon = endIcon;
        this.startSpace = startSpace;
        this.label = label;
        this.endSpace = endSpace;
    }
}
