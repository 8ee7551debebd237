/*
 * Holds the ten views of a search result post, including a like group and a content barrier. The
 * result item is its one variable. Subclasses implement setPost to store the item and fill the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.SearchEventResultViewItem;

public abstract class PostBinding extends ViewDataBinding {

    public final TextView timeText;
    public final ImageView commentIcon;
    public final Barrier contentBarrier;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView likeText;
    /**
     * Changing this group's visibility shows or hides all of its referenced views together.
     */
    public final Group likeGroup;
    public final ImageView likeIcon;
    public final TextView description;
    public final TextView title;
    /**
     * Null until setPost runs.
     */
    protected SearchEventResultViewItem mPost;

    /**
     * Parameters match the field order. titleText and title, like contentText and description, are
     * distinct TextViews, so each must go in its own position.
     */
    protected PostBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView timeText, ImageView commentIcon, Barrier contentBarrier, TextView titleText
          , TextView contentText, TextView likeText, Group likeGroup, ImageView likeIcon
          , TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.commentIcon = commentIcon;
        this.contentBarrier = contentBarrier;
        this.titleText = titleText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.likeGroup = likeGroup;
        this.likeIcon = likeIcon;
        this.description = description;
        this.title = title;
    }

    public abstract void setPost(SearchEventResultViewItem post);


}
