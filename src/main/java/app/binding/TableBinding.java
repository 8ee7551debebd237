/*
 * Holds a TableLayout and a TextView named emptyText with no bindable variables, so both are
 * filled and shown from outside through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {

    @NonNull
    public final TableLayout table;

    @NonNull
    public final TextView emptyText;

    protected TableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TableLayout table, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
        this.emptyText = emptyText;
    }
}
