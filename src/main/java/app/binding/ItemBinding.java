/*
 * Holds the views of an article row as public final fields and an Article in a protected field.
 * Subclasses implement setItem to store the Article. getItem returns the last stored value, which
 * is null before any call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group disclaimerGroup;
    @NonNull
    public final android.widget.LinearLayout eventContainer;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView relativeDate;
    @NonNull
    public final android.widget.TextView disclaimerText;
    /**
     * Null until a subclass's setItem stores a value.
     */
    protected app.model.Article item;

    /**
     * Argument order differs from field order. disclaimerText, relativeDate and headerText share a
     * type, so a swap among them compiles silently.
     */
    protected ItemBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView disclaimerText
        , android.view.View divider
        , androidx.constraintlayout.widget.Group disclaimerGroup
        , android.widget.LinearLayout eventContainer
        , android.widget.ImageView headerImage
        , android.widget.TextView relativeDate
        , android.widget.TextView headerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.disclaimerText = disclaimerText;
        this.divider = divider;
        this.disclaimerGroup = disclaimerGroup;
        this.eventContainer = eventContainer;
        this.headerImage = headerImage;
        this.relativeDate = relativeDate;
        this.headerText = headerText;
    }
    /**
     * Accepts null, which getItem then returns.
     */
    public abstract void setItem(@Nullable app.model.Article item);

    public app.model.Article getItem() {
        return item;
    }
}
