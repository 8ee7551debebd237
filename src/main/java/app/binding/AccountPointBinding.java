/*
 * Declares the view handles and bound variables for a points screen layout: nine non-null views
 * fixed at construction, plus a view model and a NavController that subclasses store through the
 * abstract setters. Callers reach the views through the public final fields and set both variables
 * before bindings run. The getters return whatever the last setter stored, or null if it was never
 * called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.veltadex.mobile.ui.account.point.AccountPointViewModel;

public abstract class AccountPointBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout questContainer;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final View divider;

    /**
     * Written by a subclass's setViewModel and read directly by getViewModel; null until then.
     */
    protected AccountPointViewModel mViewModel;

    protected NavController mNavController;

    /**
     * Keeps each view already resolved by the subclass. The argument order must match the subclass
     * call, because neighbouring parameters share a type and a swapped pair would still compile.
     */
    protected AccountPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
        ImageView shareImage, TextView titleText, ImageView avatarImage, ImageView closeImage, LinearLayout questContainer,
        TextView emptyText, NestedScrollView scrollContainer, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.questContainer = questContainer;
        this.emptyText = emptyText;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
    }

    /**
     * AccountPointBindingImpl implements this by storing the model, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable AccountPointViewModel viewModel);

    public abstract void setNavController(@Nullable NavController navController);

    public AccountPointViewModel getViewModel() {
        return mViewModel;
    }

    public NavController getNavController() {
        return mNavController;
    }
}
