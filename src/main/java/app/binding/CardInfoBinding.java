/*
 * Holds seven non-null view handles, including a Group and four TextViews, plus a protected
 * Anthology field in which a subclass keeps its bound model. No setter is declared here, so
 * writing that field is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Anthology;

public abstract class CardInfoBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descText;

    protected Anthology mContentModel;

    /**
     * Stores each view as passed. The four TextView parameters sit next to each other, so their
     * order must match the subclass call.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Group infoGroup,
        ImageView avatarImage, TextView nameText, TextView dateText, TextView countText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoGroup = infoGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.countText = countText;
        this.descText = descText;
    }
}
