package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView indicator;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * indicator and secondText share a type, so swapping them in a subclass call compiles without
     * error. Keep the order indicator, secondText, viewPager.
     */
    protected TextPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView indicator
        , android.widget.TextView secondText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }

}
