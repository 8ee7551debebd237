package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.SearchEventResultViewItem;

public abstract class PostBinding extends ViewDataBinding {

    public final TextView article;
    public final ImageView profile;
    public final Barrier top;
    public final TextView comment;
    public final TextView like;
    public final TextView profile2;
    public final Group groupImage;
    public final ImageView title2;
    public final TextView profile3;
    public final TextView title;
    /**
     * Null until setPost runs.
     */
    protected SearchEventResultViewItem mPost;

    /**
     * The ten views include six TextViews and two ImageViews, so a swapped argument of the same
     * type still compiles. Keep this order.
     */
    protected PostBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView article, ImageView profile, Barrier top, TextView comment
          , TextView like, TextView profile2, Group groupImage, ImageView title2
          , TextView profile3, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.article = article;
        this.profile = profile;
        this.top = top;
        this.comment = comment;
        this.like = like;
        this.profile2 = profile2;
        this.groupImage = groupImage;
        this.title2 = title2;
        this.profile3 = profile3;
        this.title = title;
    }

    public abstract void setPost(SearchEventResultViewItem post);


}
