package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the action list dialog (dialog_action_list): its root LinearLayout, to which
 * the action rows are added.
 */
public abstract class ActionListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
