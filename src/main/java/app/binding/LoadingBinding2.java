/*
 * Exposes the views of a dialog-like layout: a divider, a spacer, a progress container and two
 * text buttons. It has no data variables and only forwards the views to its fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final View spacer;

    /**
     * The parameter order differs from the field order: the negative button is passed before the
     * positive one. A subclass that passes them in field order would swap the two buttons.
     */
    protected LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, FrameLayout progressContainer, View spacer, TextView negativeButton,
        TextView positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.progressContainer = progressContainer;
        this.spacer = spacer;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

}
