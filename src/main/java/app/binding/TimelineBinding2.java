/*
 * Base binding for a timeline row that exposes its avatar, icon, share icon, title and date views,
 * a content layout, a divider and a constraint Group. It carries two bindable values: the
 * TimelineSourceItem shown and a TimelineActions object. Concrete subclasses implement both
 * setters, and the getters only read the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.TimelineSourceItem;
import com.veltadex.mobile.ui.timeline.TimelineActions;

public abstract class TimelineBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final Group groupView;
    @NonNull
    public final ImageView iconImage;
    /**
     * Both values start null and stay null until the matching setter stores them.
     */
    @Bindable
    protected TimelineSourceItem mItem;
    @Bindable
    protected TimelineActions mTimeline;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView titleText;

    /**
     * The date text is passed after the icon although its field is declared earlier. Subclasses
     * must keep this parameter order.
     */
    protected TimelineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, LinearLayout contentLayout, View divider, Group groupView,
        ImageView iconImage, TextView dateText, ImageView shareIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.groupView = groupView;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
    }

    /**
     * Null is allowed. getTimeline returns mTimeline, so an implementation must store the value
     * there.
     */
    public abstract void setTimeline(@Nullable TimelineActions timeline);

    public abstract void setItem(@Nullable TimelineSourceItem item);

    @Nullable
    public TimelineActions getTimeline() {
        return mTimeline;
    }

    @Nullable
    public TimelineSourceItem getItem() {
        return mItem;
    }

}
