/*
 * Holds a FlexboxLayout, a TextView and two divider Views of a layout as public final fields, set
 * once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlexRowBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    @NonNull
    public final android.view.View leftDivider;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.view.View rightDivider;

    /**
     * leftDivider and rightDivider share the View type, so swapping their arguments compiles but
     * puts each divider in the other's field.
     */
    protected FlexRowBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.view.View leftDivider
        , android.widget.TextView moreText
        , android.view.View rightDivider
        , com.google.android.flexbox.FlexboxLayout flexLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftDivider = leftDivider;
        this.moreText = moreText;
        this.rightDivider = rightDivider;
        this.flexLayout = flexLayout;
    }

}
