package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the group selector dialog (dialog_group_selector): the list of groups.
 */
public abstract class GroupSelectorDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected GroupSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
