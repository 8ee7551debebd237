/*
 * Holds a TextView and a divider View of a single row layout as public final fields, fixed once in
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View rowDivider;
    @NonNull
    public final android.widget.TextView actionText;

    /**
     * The text view comes first in the arguments although its field is declared second. The two
     * types differ, so swapping them would not compile.
     */
    protected SimpleRowBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView actionText
        , android.view.View rowDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.rowDivider = rowDivider;
    }

}
