package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.browser.BrowserFragment;
import com.veltadex.mobile.ui.setting.SettingViewModel;

/**
 * Binding for the settings screen. The views are final and assigned once in the constructor; the
 * three variables below change only through the abstract setters.
 */
public abstract class BrowserSettingBinding extends ViewDataBinding {

    public final ProfileItemLayout profileLayout;

    public final LinearLayout settingsContainer;

    public final ProfileItemLayout logoutItem;

    public final ProfileItemLayout cacheItem;

    public final TextView versionText;

    public final ImageView avatarImage;

    public final ProfileItemLayout notificationItem;

    public final View divider;

    public final ProfileItemLayout privacyItem;

    public final ProfileItemLayout aboutItem;

    public final LottieAnimationView animationView;

    /**
     * Declared protected so the concrete subclass can read these while rebinding. Each stays null
     * until it is assigned.
     */
    protected androidx.navigation.NavController mNavController;

    protected BrowserFragment.Companion mBrowserCallback;

    protected SettingViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * fields. It must cover every local field id the subclass observes.
     */
    protected BrowserSettingBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ProfileItemLayout profileLayout,
                                    LinearLayout settingsContainer,
                                    ProfileItemLayout logoutItem,
                                    ProfileItemLayout cacheItem,
                                    TextView versionText,
                                    ImageView avatarImage,
                                    ProfileItemLayout notificationItem,
                                    View divider,
                                    ProfileItemLayout privacyItem,
                                    ProfileItemLayout aboutItem,
                                    LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayout = profileLayout;
        this.settingsContainer = settingsContainer;
        this.logoutItem = logoutItem;
        this.cacheItem = cacheItem;
        this.versionText = versionText;
        this.avatarImage = avatarImage;
        this.notificationItem = notificationItem;
        this.divider = divider;
        this.privacyItem = privacyItem;
        this.aboutItem = aboutItem;
        this.animationView = animationView;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setBrowserCallback(BrowserFragment.Companion browserCallback);

    public abstract void setViewModel(SettingViewModel viewModel);
}
