/*
 * Abstract data-binding base for one topic card: the generated subclass finds the sixteen views
 * and passes them in, and the topic is its one variable. Setting a topic through setTopic lets the
 * subclass fill the views from it on the next binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Topic;

/**
 * A topic card in the timeline: heading, description, counts, a hot comment and a label row whose
 * spacer opens the vote list.
 */
public abstract class ArticleCardBinding extends ViewDataBinding {

    public final TextView author;
    public final ImageView commentIcon;
    /**
     * A ConstraintLayout Barrier, so views constrained to it sit below whichever content view is
     * tallest.
     */
    public final Barrier contentBarrier;
    public final TextView date;
    public final View divider;
    public final TextView extra;
    public final TextView hotComment;
    public final ImageView icon;
    public final TextView label;
    public final View spacer;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all of its referenced
     * views together.
     */
    public final Group labelGroup;
    public final TextView footer;
    public final ImageView likeIcon;
    public final TextView summary;
    public final TextView tag;
    public final TextView title;

    @Bindable
    protected Topic topic;

    protected ArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView author, ImageView commentIcon, Barrier contentBarrier, TextView date,
            View divider, TextView extra, TextView hotComment, ImageView icon, TextView label,
            View spacer, Group labelGroup, TextView footer, ImageView likeIcon, TextView summary,
            TextView tag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.commentIcon = commentIcon;
        this.contentBarrier = contentBarrier;
        this.date = date;
        this.divider = divider;
        this.extra = extra;
        this.hotComment = hotComment;
        this.icon = icon;
        this.label = label;
        this.spacer = spacer;
        this.labelGroup = labelGroup;
        this.footer = footer;
        this.likeIcon = likeIcon;
        this.summary = summary;
        this.tag = tag;
        this.title = title;
    }

    /**
     * Abstract so the generated subclass can store the topic, mark it dirty and request a rebind.
     */
    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        // Null until a topic is set.
        return topic;
    }
}
