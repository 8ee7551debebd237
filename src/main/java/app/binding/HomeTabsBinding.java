/*
 * Holds typed references to a home screen's icon, tab strip, pager and text views for a
 * data-binding layout, with no bindable variables of its own. A subclass constructor passes each
 * view up once, and the final fields keep them for the life of the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.TextView subtitleView;

    protected HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionView
        , android.widget.TextView countView
        , android.widget.TextView subtitleView
        , android.widget.ImageView iconView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Parameters are positional and three TextViews lead the list, so a subclass must pass
        // actionView, countView and subtitleView in that order; mixing them still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.countView = countView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.subtitleView = subtitleView;
    }

}
