/*
 * Holds the views of a notification screen as final public fields. They are a scroll view, a
 * toolbar background, a back button, an avatar, title and time labels, an empty-state image, and
 * eleven card items that are each a nested CardItemBinding. Because the items are bindings rather
 * than plain views, each item's cover, icon and label are reached through that item's own fields,
 * and its title, subtitle and placeholder are set on the item binding. A navigation controller, a
 * NotificationViewModel and a User held as mAdapter are bound through abstract setters that a
 * subclass implements, and the three getters read those protected fields back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.User;

import com.veltadex.mobile.ui.notification.NotificationViewModel;

public abstract class NotificationBinding extends ViewDataBinding {
    public final ImageView emptyImage;
    /**
     * The items are declared and passed to the constructor mixed in with plain views, for example
     * avatar, timeText and backButton sit between itemFour and itemFive. Positional arguments must
     * therefore follow the parameter list, not numeric item order.
     */
    public final CardItemBinding itemOne;
    public final CardItemBinding itemTwo;
    public final CardItemBinding itemThree;
    public final CardItemBinding itemFour;
    public final ImageView avatar;
    public final TextView timeText;
    public final ImageView backButton;
    public final CardItemBinding itemFive;
    public final TextView titleText;
    public final CardItemBinding itemSix;
    public final CardItemBinding itemSeven;
    public final ScrollView scrollView;
    public final CardItemBinding itemEight;
    public final CardItemBinding itemNine;
    public final CardItemBinding itemTen;
    public final View toolbarBackground;
    public final CardItemBinding itemEleven;
    protected androidx.navigation.NavController mNavController;
    protected NotificationViewModel mViewModel;
    protected User mAdapter;

    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyImage, CardItemBinding itemOne, CardItemBinding itemTwo,
            CardItemBinding itemThree, CardItemBinding itemFour, ImageView avatar,
            TextView timeText, ImageView backButton, CardItemBinding itemFive, TextView titleText,
            CardItemBinding itemSix, CardItemBinding itemSeven, ScrollView scrollView,
            CardItemBinding itemEight, CardItemBinding itemNine, CardItemBinding itemTen,
            View toolbarBackground, CardItemBinding itemEleven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.avatar = avatar;
        this.timeText = timeText;
        this.backButton = backButton;
        this.itemFive = itemFive;
        this.titleText = titleText;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.scrollView = scrollView;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.toolbarBackground = toolbarBackground;
        this.itemEleven = itemEleven;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setViewModel(NotificationViewModel viewModel);

    public abstract void setAdapter(User adapter);

    /**
     * Returns null until a subclass has stored a User through setAdapter.
     */
    public User getAdapter() {
        return mAdapter;
    }

    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }

    public NotificationViewModel getViewModel() {
        return mViewModel;
    }
}
