package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.AwardRecord;

/**
 * Views for one AwardRecord, which is supplied through setComment.
 */
public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    /**
     * This is null until setComment is called, and the setter accepts null.
     */
    @Bindable
    protected AwardRecord mComment;

    protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView statusText, View divider, TextView addressText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.divider = divider;
        this.addressText = addressText;
        this.timeText = timeText;
    }

    public abstract void setComment(@Nullable AwardRecord comment);
}
