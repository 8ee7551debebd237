package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the lottery result layout. The subclass pushes result into actionButton, icon, info and title
 * on each binding pass. background and iconBackground are only exposed.
 */
public abstract class LotteryResultBinding extends ViewDataBinding {
    protected app.model.Award result;
    public final TextView actionButton;
    public final View background;
    public final ImageView icon;
    public final View iconBackground;
    public final TextView info;
    public final TextView title;

    protected LotteryResultBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton,
            View background, ImageView icon, View iconBackground, TextView info, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.background = background;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.info = info;
        this.title = title;
    }

    public abstract void setResult(app.model.Award result);

    public app.model.Award getResult() {
        return result;
    }
}
