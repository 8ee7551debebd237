/*
 * Exposes three views of one layout: a NestedScrollableHost, a RecyclerView and a TabLayout. Each
 * is stored in a final public field when the binding is built. No bindable variables are declared,
 * so a subclass supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public abstract class NestedTabBinding extends ViewDataBinding {

    public final NestedScrollableHost scrollHost;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    protected NestedTabBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, NestedScrollableHost scrollHost,
                               RecyclerView recyclerView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollHost = scrollHost;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
