package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six row containers, first to sixth. There are no variables, so subclasses only supply the
 * views.
 */
public abstract class ChoiceRowsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout firstRow;
    @NonNull
    public final android.widget.LinearLayout secondRow;
    @NonNull
    public final android.widget.LinearLayout thirdRow;
    @NonNull
    public final android.widget.LinearLayout fourthRow;
    @NonNull
    public final android.widget.LinearLayout fifthRow;
    @NonNull
    public final android.widget.LinearLayout sixthRow;

    /**
     * Rows are passed in order first to sixth and stored as given. All six are required non-null.
     */
    protected ChoiceRowsBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow
        , android.widget.LinearLayout thirdRow
        , android.widget.LinearLayout fourthRow
        , android.widget.LinearLayout fifthRow
        , android.widget.LinearLayout sixthRow
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }

}
