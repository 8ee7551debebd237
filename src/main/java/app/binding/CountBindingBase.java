package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The reply row under a debate column: a tappable background, an icon and a hint text given as a
 * string resource id.
 */
public abstract class CountBindingBase extends ViewDataBinding {

    public final View replyButton;
    public final ImageView icon;
    public final TextView countText;

    @Bindable
    protected int hintId;

    protected CountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View replyButton, ImageView icon, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = replyButton;
        this.icon = icon;
        this.countText = countText;
    }

    public abstract void setHintId(int hintId);

    public int getHintId() {
        return hintId;
    }
}
