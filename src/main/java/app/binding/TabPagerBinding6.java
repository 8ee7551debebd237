/*
 * Holds a TabLayout, a ViewPager2, title and subtitle texts and a NestedScrollableHost wrapper.
 * There are no bound variables, so callers set content and wire the tabs to the pager directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.ui.helper.NestedScrollableHost;

public abstract class TabPagerBinding6 extends ViewDataBinding {

    public final NestedScrollableHost container2;
    public final TextView subTitle;
    public final TabLayout tab;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order: the tab layout comes first and container2 comes
     * last. Pass views in parameter order.
     */
    protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount
          , TabLayout tab, TextView subTitle, TextView titleText, ViewPager2 viewPager
          , NestedScrollableHost container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container2 = container2;
        this.subTitle = subTitle;
        this.tab = tab;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }


}
