/*
 * Exposes the up button, TabLayout, divider and ViewPager2 as final public fields assigned once in
 * the constructor. The NavController variable is only read back here through getNavController;
 * storing it is left to the subclass's setNavController.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs screen with a navigateUpButton, tabs and a pager, plus a navigation controller that a subclass binds.
 */
public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView navigateUpButton;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    /**
     * May be null, since setNavController accepts null.
     */
    @Bindable
    protected androidx.navigation.NavController mNavController;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView navigateUpButton, TabLayout tabs, View divider, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigateUpButton = navigateUpButton;
        this.tabs = tabs;
        this.divider = divider;
        this.pager = pager;
    }

    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    /**
     * Returns mNavController without a default, so it is null until the subclass stores one.
     */
    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }
}
