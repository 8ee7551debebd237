package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with an image, a title, three included CardItemBinding sections and a
 * AvatarBinding. Each view field is set once in the constructor and never reassigned, and
 * subclasses implement setNavController.
 */
public abstract class NavigationToolbarBinding extends ViewDataBinding {
    @Bindable
    protected androidx.navigation.NavController navController;

    public final ImageView imageView;
    public final AvatarBinding emptyState;
    public final CardItemBinding footerInclude;
    public final TextView titleView;
    public final CardItemBinding loadingInclude;
    public final CardItemBinding toolbarInclude;

    /**
     * The field count is passed to ViewDataBinding unchanged.
     */
    protected NavigationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CardItemBinding toolbarInclude, ImageView imageView, AvatarBinding emptyState, CardItemBinding footerInclude, TextView titleView, CardItemBinding loadingInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.imageView = imageView;
        this.emptyState = emptyState;
        this.footerInclude = footerInclude;
        this.titleView = titleView;
        this.loadingInclude = loadingInclude;
    }

    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    public androidx.navigation.NavController getNavController() {
        return navController;
    }
}
