/*
 * Holds the views of an article or topic info header as final public fields, each stored once by
 * the constructor. They are a heading, author, description, participant and count labels, a cover
 * image with an image-mask view, three avatar images and a flexbox container for description
 * images. The bound Topic lives in the protected field info and is set only through the abstract
 * setInfo. There is no getter, so only subclasses can read the Topic back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Topic;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ArticleInfoBinding2 extends ViewDataBinding {
    public final TextView headingText;
    public final FlexboxLayout descriptionImageContainer;
    public final View divider;
    public final TextView authorText;
    public final ImageView coverImage;
    public final View imageMask;
    public final TextView participantsText;
    public final TextView countText;
    public final TextView descriptionText;
    /**
     * The three avatar fields are passed and stored in reverse order, avatar3 first, so positional
     * constructor arguments must follow that order.
     */
    public final ImageView avatar3;
    public final ImageView avatar2;
    public final ImageView avatar1;
    /**
     * avatarLayout is kept as its own field, separate from the root view handed to the super call.
     */
    public final ConstraintLayout avatarLayout;
    protected Topic info;

    protected ArticleInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headingText, FlexboxLayout descriptionImageContainer, View divider, TextView authorText,
            ImageView coverImage, View imageMask, TextView participantsText, TextView countText,
            TextView descriptionText, ImageView avatar3, ImageView avatar2, ImageView avatar1,
            ConstraintLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
        this.descriptionImageContainer = descriptionImageContainer;
        this.divider = divider;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.imageMask = imageMask;
        this.participantsText = participantsText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.avatar3 = avatar3;
        this.avatar2 = avatar2;
        this.avatar1 = avatar1;
        this.avatarLayout = avatarLayout;
    }

    public abstract void setInfo(Topic info);
}
