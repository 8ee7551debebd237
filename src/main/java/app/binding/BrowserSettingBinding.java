/*
 * Declares the view references and three bindable variables for a settings layout. Six included
 * card rows, a container, a version text, an avatar image, a divider and an animation view are
 * fixed when the binding is built. The variables can only be supplied through abstract setters
 * that a concrete subclass implements; the getters here simply read the protected fields back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.browser.BrowserFragment;
import com.veltadex.mobile.ui.setting.SettingViewModel;

public abstract class BrowserSettingBinding extends ViewDataBinding {

    public final CardItemBinding profileLayout;

    public final LinearLayout settingsContainer;

    public final CardItemBinding logoutItem;

    public final CardItemBinding darkThemeItem;

    public final TextView versionText;

    public final ImageView avatarImage;

    public final CardItemBinding notificationItem;

    public final View divider;

    public final CardItemBinding privacyItem;

    public final CardItemBinding aboutItem;

    public final LottieAnimationView animationView;

    /**
     * This class never assigns these three fields, so each stays null until an implementing setter
     * stores a value, and the getters return whatever is there.
     */
    protected androidx.navigation.NavController mNavController;

    protected BrowserFragment.Companion mBrowserCallback;

    protected SettingViewModel mViewModel;

    /**
     * Every view argument is stored unchanged in its final public field. _localFieldCount tells
     * the base class how many observable slots to allocate.
     */
    protected BrowserSettingBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, CardItemBinding profileLayout,
                                    LinearLayout settingsContainer,
                                    CardItemBinding logoutItem,
                                    CardItemBinding darkThemeItem,
                                    TextView versionText,
                                    ImageView avatarImage,
                                    CardItemBinding notificationItem,
                                    View divider,
                                    CardItemBinding privacyItem,
                                    CardItemBinding aboutItem,
                                    LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayout = profileLayout;
        this.settingsContainer = settingsContainer;
        this.logoutItem = logoutItem;
        this.darkThemeItem = darkThemeItem;
        this.versionText = versionText;
        this.avatarImage = avatarImage;
        this.notificationItem = notificationItem;
        this.divider = divider;
        this.privacyItem = privacyItem;
        this.aboutItem = aboutItem;
        this.animationView = animationView;
    }

    /**
     * Each abstract setter is the only entry point this class offers for its variable; the
     * matching getter below reads the protected field back.
     */
    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setBrowserCallback(BrowserFragment.Companion browserCallback);

    public abstract void setViewModel(SettingViewModel viewModel);

    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }

    public BrowserFragment.Companion getBrowserCallback() {
        return mBrowserCallback;
    }

    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
