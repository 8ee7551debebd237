/*
 * Holds typed references to the eighteen views of a content card, plus one int variable, mode,
 * that subclasses store through setMode. The three Group fields and the Barrier are
 * ConstraintLayout helpers rather than drawn views. Changing a group's visibility shows or hides
 * every view it references at once. The barrier sits past the furthest edge of its referenced
 * views, so views constrained to it follow the largest of them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView commentCount;
    public final Group commentGroup;
    public final ImageView commentIcon;
    public final Barrier contentBarrier;
    public final TextView contentText;
    public final TextView duration;
    public final ConstraintLayout eventContainer;
    public final FrameLayout eventRegion;
    public final TextView hotComment;
    public final ImageView icon;
    public final TextView likeCount;
    public final Group likeGroup;
    public final ImageView likeIcon;
    public final Group normalGroup;
    public final TextView participantCount;
    public final TextView smallTitle;
    public final TextView title;
    /**
     * Zero until setMode runs; what each value means is decided by the subclass, not here.
     */
    protected int mMode;

    /**
     * Parameters follow the field order one for one. Many share the types TextView, ImageView or
     * Group, so swapped arguments would still compile; keep each view in its position.
     */
    protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , LinearLayout container, TextView commentCount, Group commentGroup, ImageView commentIcon
          , Barrier contentBarrier, TextView contentText, TextView duration, ConstraintLayout eventContainer
          , FrameLayout eventRegion, TextView hotComment, ImageView icon, TextView likeCount
          , Group likeGroup, ImageView likeIcon, Group normalGroup, TextView participantCount
          , TextView smallTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.commentCount = commentCount;
        this.commentGroup = commentGroup;
        this.commentIcon = commentIcon;
        this.contentBarrier = contentBarrier;
        this.contentText = contentText;
        this.duration = duration;
        this.eventContainer = eventContainer;
        this.eventRegion = eventRegion;
        this.hotComment = hotComment;
        this.icon = icon;
        this.likeCount = likeCount;
        this.likeGroup = likeGroup;
        this.likeIcon = likeIcon;
        this.normalGroup = normalGroup;
        this.participantCount = participantCount;
        this.smallTitle = smallTitle;
        this.title = title;
    }

    /**
     * No range check is made here; the subclass stores the value and decides how views change.
     */
    public abstract void setMode(int mode);


}
