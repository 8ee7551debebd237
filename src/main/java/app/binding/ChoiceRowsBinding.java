/*
 * Holds six LinearLayout rows of an inflated layout as public final fields, each fixed once in the
 * constructor, so callers reach the rows directly. It declares no variables and no binding logic
 * of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceRowsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout shareAsImage;
    @NonNull
    public final android.widget.LinearLayout shareLink;
    @NonNull
    public final android.widget.LinearLayout shareMoment;
    @NonNull
    public final android.widget.LinearLayout shareSave;
    @NonNull
    public final android.widget.LinearLayout shareSystem;
    @NonNull
    public final android.widget.LinearLayout shareWechat;

    /**
     * Arguments run in the same order as the fields they fill. All six share one type, so only
     * this order ties each row to its field.
     */
    protected ChoiceRowsBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout shareAsImage
        , android.widget.LinearLayout shareLink
        , android.widget.LinearLayout shareMoment
        , android.widget.LinearLayout shareSave
        , android.widget.LinearLayout shareSystem
        , android.widget.LinearLayout shareWechat
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shareAsImage = shareAsImage;
        this.shareLink = shareLink;
        this.shareMoment = shareMoment;
        this.shareSave = shareSave;
        this.shareSystem = shareSystem;
        this.shareWechat = shareWechat;
    }

}
