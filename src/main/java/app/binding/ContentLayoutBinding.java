package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Content section with a title, a subtitle, a divider and a ConstraintLayout body. Two barriers
 * bound the body above and below.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    /**
     * Barriers have no content. They only mark the edges of the views they reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , android.widget.TextView titleText
            , android.view.View divider
            , androidx.constraintlayout.widget.Barrier topBarrier
            , android.widget.TextView subtitleText
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.constraintlayout.widget.Barrier bottomBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.topBarrier = topBarrier;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.bottomBarrier = bottomBarrier;
    }
}
