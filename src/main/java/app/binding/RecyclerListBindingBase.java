package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One side of a debate vote: the list of its comments and a divider.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {

    public final View divider;
    public final RecyclerView recyclerView;

    protected RecyclerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
