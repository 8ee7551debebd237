/*
 * Binds one timeline entry: an avatar, name, time, count and label inside a body layout, plus an
 * icon, a divider and a Group. It holds two variables, a TimelineAnthology header and an
 * AnthologyContract item. Both are set through abstract setters that a subclass implements. Only
 * the item has a getter here, and it returns mTimelineItem directly, so the result is null until
 * the subclass stores a value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.TimelineAnthology;

import com.veltadex.mobile.ui.timeline.AnthologyContract;

public abstract class TimelineItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    /**
     * Group whose referenced views are shown or hidden together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView label;

    @Bindable
    protected TimelineAnthology mHeader;

    @Bindable
    protected AnthologyContract mTimelineItem;

    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, View divider, Group group, ImageView avatar, TextView name,
        ConstraintLayout body, ImageView icon, TextView time, TextView count, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.group = group;
        this.avatar = avatar;
        this.name = name;
        this.body = body;
        this.icon = icon;
        this.time = time;
        this.count = count;
        this.label = label;
    }

    /**
     * Returns the field as is, with no copy or default.
     */
    @Nullable
    public AnthologyContract getTimelineItem() {
        return mTimelineItem;
    }

    public abstract void setHeader(@Nullable TimelineAnthology header);

    public abstract void setTimelineItem(@Nullable AnthologyContract timelineItem);
}
