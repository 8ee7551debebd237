/*
 * Abstract binding base that only holds a View and a RecyclerView from a list layout. It declares
 * no variables and no binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final View view;
    public final RecyclerView recyclerView;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount, View view,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.recyclerView = recyclerView;
    }
}
