/*
 * Holds six views of an item layout, three TextViews and three ImageViews, and a protected Topic
 * field named article for a subclass to bind. No setter for that field is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.Topic;

public abstract class StatsBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView footerText;

    protected Topic article;

    /**
     * Each view is stored as passed. Because three parameters of each type are interleaved, the
     * subclass's order decides which field gets which view.
     */
    protected StatsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
        ImageView commentIcon, ImageView bannerImage, TextView valueText, ImageView likeIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.commentIcon = commentIcon;
        this.bannerImage = bannerImage;
        this.valueText = valueText;
        this.likeIcon = likeIcon;
        this.footerText = footerText;
    }
}
