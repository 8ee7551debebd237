package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Article row binding; the Article is its only variable.
 */
public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    protected app.model.Article item;

    /**
     * Argument order differs from field order. titleText, subtitleText and authorText share a
     * type, so a swap among them compiles silently.
     */
    protected ItemBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.view.View divider
        , androidx.constraintlayout.widget.Group group
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView icon
        , android.widget.TextView subtitleText
        , android.widget.TextView authorText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.group = group;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
    }
    /**
     * Null is accepted.
     */
    public abstract void setItem(@Nullable app.model.Article item);
}
