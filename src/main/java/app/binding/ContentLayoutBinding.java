/*
 * Gives typed access to the views of a message layout with an action area: a LinearLayout holding
 * the action text, a divider, a message text, the ConstraintLayout container and two barriers. No
 * variables are declared, so this binding carries no data and only holds view references that are
 * set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout actionView;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;

    /**
     * The argument order must match the subclass call. Swapping two arguments of the same type,
     * such as the two barriers, would still compile but would attach the wrong view to each field.
     */
    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout actionView
            , android.widget.TextView actionText
            , android.view.View divider
            , androidx.constraintlayout.widget.Barrier topBarrier
            , android.widget.TextView messageText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.Barrier bottomBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.actionText = actionText;
        this.divider = divider;
        this.topBarrier = topBarrier;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.bottomBarrier = bottomBarrier;
    }
}
