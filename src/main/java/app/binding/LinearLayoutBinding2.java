/*
 * Exposes a single LinearLayout, stored at construction. No variables are declared, so a concrete
 * subclass supplies all binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearLayoutBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
