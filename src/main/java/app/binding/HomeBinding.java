/*
 * Declares the home layout's views, including a ViewPager2 and a MagicIndicator tab strip, and a
 * HomeViewModel that a subclass stores through the abstract setViewModel. getViewModel returns
 * that stored model, or null before the setter has run.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veltadex.mobile.ui.home.HomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Written only by subclass implementations of setViewModel.
     */
    protected HomeViewModel mViewModel;

    /**
     * Stores each view as given. The subclass must pass them in this order, and the two View
     * dividers could be swapped without a compile error.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage,
        ConstraintLayout rootView, View topDivider, TextView titleText, ImageView searchIcon,
        MagicIndicator tabIndicator, View bottomDivider, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.tabIndicator = tabIndicator;
        this.bottomDivider = bottomDivider;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
