/*
 * Exposes a single FlexboxLayout from a layout with no bound variables, so callers add and change
 * its children directly through the flexLayout field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlexLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    protected FlexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.flexbox.FlexboxLayout flexLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
    }
}
