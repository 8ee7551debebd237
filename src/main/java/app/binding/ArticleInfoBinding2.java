package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Topic;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for an article's info header. Its only variable is a Topic, set through setInfo.
 */
public abstract class ArticleInfoBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final FlexboxLayout tagContainer;
    public final View divider;
    public final TextView authorText;
    public final ImageView avatar;
    public final View spacer;
    public final TextView dateText;
    public final TextView countText;
    public final TextView likeText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    /**
     * rootLayout is kept as its own field, separate from the root view handed to the super call.
     */
    public final ConstraintLayout rootLayout;
    protected Topic mInfo;

    /**
     * Three ImageViews and four TextViews are passed by position. The subclass's super call must
     * keep this order, since a swap compiles but puts icons and texts in the wrong places.
     */
    protected ArticleInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, FlexboxLayout tagContainer, View divider, TextView authorText,
            ImageView avatar, View spacer, TextView dateText, TextView countText,
            TextView likeText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tagContainer = tagContainer;
        this.divider = divider;
        this.authorText = authorText;
        this.avatar = avatar;
        this.spacer = spacer;
        this.dateText = dateText;
        this.countText = countText;
        this.likeText = likeText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rootLayout = rootLayout;
    }

    public abstract void setInfo(Topic info);
}
