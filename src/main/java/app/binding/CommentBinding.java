/*
 * Binds a row made of a button, a divider and two text views to an AwardRecord held in mComment. A
 * subclass sets the record through the abstract setComment, and getComment reads it back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.AwardRecord;

public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView awardName;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected AwardRecord mComment;

    protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView button, View divider, TextView awardName, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.awardName = awardName;
        this.timeText = timeText;
    }

    public abstract void setComment(@Nullable AwardRecord comment);

    /**
     * Returns the stored record directly, or null if none was set.
     */
    public app.model.AwardRecord getComment() {
        return mComment;
    }
}
