/*
 * Exposes the author, title, description and progress text views and an icon image of a comment
 * row, along with the Quest the row is bound to. Concrete subclasses implement setComment, and
 * getComment only returns the mComment field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Quest;

public abstract class CommentBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected Quest mComment;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView progressText;

    /**
     * The parameter order differs from the field order: the icon comes third and the description
     * fourth, so a subclass must pass views in exactly this order.
     */
    protected CommentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView authorText, TextView titleText, ImageView iconImage, TextView descriptionText,
        TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.progressText = progressText;
    }

    /**
     * Null is allowed. The value must land in mComment for getComment to return it.
     */
    public abstract void setComment(@Nullable Quest comment);

    public app.model.Quest getComment() {
        return mComment;
    }
}
