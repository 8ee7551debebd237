/*
 * Holds references to sixteen views of one layout, plus one bindable Vote model. The views include
 * text views, a FlexboxLayout, icons, two plain views and a container. The constructor stores each
 * view argument in a final public field so callers can reach the views directly. The model is
 * supplied only through the abstract setModel, which a subclass implements, and getModel reads
 * back the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.model.Vote;

public abstract class FlexboxInfoBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final FlexboxLayout tagLayout;

    public final View separator;

    public final TextView statusText;

    public final ImageView avatarImage;

    public final View divider;

    public final TextView countText;

    public final TextView daysText;

    public final TextView participantText;

    public final TextView durationText;

    public final ImageView clockIcon;

    public final ImageView voteIcon;

    public final ImageView userIcon;

    public final TextView timeText;

    /**
     * This class never assigns the model, so it stays null until a subclass's setModel stores one.
     */
    protected Vote mModel;

    protected FlexboxInfoBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, TextView titleText,
                                 LinearLayout container, TextView subtitleText,
                                 FlexboxLayout tagLayout, View separator,
                                 TextView statusText, ImageView avatarImage,
                                 View divider, TextView countText,
                                 TextView daysText, TextView participantText,
                                 TextView durationText, ImageView clockIcon,
                                 ImageView voteIcon, ImageView userIcon,
                                 TextView timeText) {
        // _localFieldCount sets how many observable slots the base class allocates; this class
        // registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.tagLayout = tagLayout;
        this.separator = separator;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.countText = countText;
        this.daysText = daysText;
        this.participantText = participantText;
        this.durationText = durationText;
        this.clockIcon = clockIcon;
        this.voteIcon = voteIcon;
        this.userIcon = userIcon;
        this.timeText = timeText;
    }

    public abstract void setModel(Vote model);

    public Vote getModel() {
        return mModel;
    }
}
