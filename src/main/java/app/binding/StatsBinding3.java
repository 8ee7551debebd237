package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.Topic;

/**
 * Topic stats row. Three ImageViews and three TextViews are interleaved, so the constructor order
 * must match the implementing class exactly.
 */
public abstract class StatsBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView footerText;

    protected Topic mStatsModel;

    protected StatsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
        ImageView iconOne, ImageView iconTwo, TextView valueText, ImageView iconThree, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.valueText = valueText;
        this.iconThree = iconThree;
        this.footerText = footerText;
    }
}
