/*
 * Exposes a title TextView and a TabLayout, each stored in a final public field when the binding
 * is built. No bindable variables are declared, so a subclass supplies the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TabLayout tabLayout;

    protected TabLayoutBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, TextView titleText,
                               TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tabLayout = tabLayout;
    }
}
