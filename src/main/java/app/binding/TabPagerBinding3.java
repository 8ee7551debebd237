/*
 * Exposes a tab strip, a ViewPager2 pager, a divider and left and right icons of a tabbed screen,
 * together with a NavController variable whose setter a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager2 viewPager;
    /**
     * Has no getter here, so only a subclass or same-package code reads it.
     */
    protected androidx.navigation.NavController mNavController;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconLeft, ImageView iconRight, TabLayout tabLayout, View divider,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);
}
