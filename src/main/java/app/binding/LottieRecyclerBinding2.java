package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds an animation view, a group, a titleText and a list. No bound variables exist, so callers set
 * these views directly.
 */
public abstract class LottieRecyclerBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final Group emptyGroup;
    public final TextView titleText;
    public final RecyclerView listView;

    /**
     * Subclasses must pass views in this parameter order. Each ends up in the field of the same
     * name.
     */
    protected LottieRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView, Group emptyGroup, TextView titleText, RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.emptyGroup = emptyGroup;
        this.titleText = titleText;
        this.listView = listView;
    }


}
