/*
 * Holds a tab screen's title, two icons, divider, tab strip and pager views for a data-binding
 * layout, plus two bindable inputs, a NavController and a label. Subclasses implement the setters
 * to store each input and refresh views, while the getters here return the stored value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    /**
     * Both stay null until a subclass setter assigns them; the getters return them without checks.
     */
    protected androidx.navigation.NavController navItem;
    protected java.lang.String label;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.ImageView rightIcon;

    /**
     * Parameters are positional: titleView, then more and rightIcon. Swapping the two
     * ImageViews compiles but exchanges the icons.
     */
    protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView more
        , android.widget.ImageView rightIcon
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View divider
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.more = more;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.rightIcon = rightIcon;
    }

    /**
     * The getters below return only what an implementation of these setters stores in the
     * protected fields.
     */
    public abstract void setNavItem(@Nullable androidx.navigation.NavController navItem);
    public abstract void setLabel(@Nullable java.lang.String label);

    public androidx.navigation.NavController getNavItem() {
        return navItem;
    }

    public java.lang.String getLabel() {
        return label;
    }
}
