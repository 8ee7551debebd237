package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds an animation view, a group, a label and a list. No bound variables exist, so callers set
 * these views directly.
 */
public abstract class LottieRecyclerBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final Group groupActivity;
    public final TextView label;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass views in this parameter order. Each ends up in the field of the same
     * name.
     */
    protected LottieRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView, Group groupActivity, TextView label, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.groupActivity = groupActivity;
        this.label = label;
        this.recyclerView = recyclerView;
    }


}
