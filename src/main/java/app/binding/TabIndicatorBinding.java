/*
 * Gives typed access to a back button, a MagicIndicator tab strip and a ViewPager2 for the tab
 * pages. There are no bound variables, so callers connect the indicator to the pager themselves in
 * code.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
    /**
     * Final and set once in the constructor, so the same pager instance serves for the life of the
     * binding.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tabPager;

    protected TabIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton backButton
            , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
            , androidx.viewpager2.widget.ViewPager2 tabPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabIndicator = tabIndicator;
        this.tabPager = tabPager;
    }
}
