/*
 * Holds the views of a voting screen as final public fields, each stored once by the constructor.
 * They include a toolbar view, back, share and close buttons, a title, a header and a background
 * view, left and right images, percent and count labels, and a result constraint group. There are
 * also loading and success Lottie animations, a RecyclerView and a SmartRefreshLayout. A
 * navigation controller and a VoteViewModel are attached through abstract setters implemented by a
 * subclass, and the getters read back the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.vote.VoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VoteBinding2 extends ViewDataBinding {
    public final View voteBackground;
    public final View divider;
    public final LottieAnimationView loadingAnimation;
    public final Group resultGroup;
    public final TextView percentText;
    public final TextView countText;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LottieAnimationView successAnimation;
    public final View headerView;
    public final TextView titleText;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView shareButton;
    public final ImageView closeButton;
    /**
     * toolbar is typed as a plain View here, unlike the phone-change screen where the toolbar is a
     * nested AvatarBinding, so no child views are reachable through this field.
     */
    public final View toolbar;
    protected androidx.navigation.NavController mNavController;
    protected VoteViewModel mViewModel;

    protected VoteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View voteBackground, View divider, LottieAnimationView loadingAnimation,
            Group resultGroup, TextView percentText, TextView countText, ImageView imageLeft,
            ImageView imageRight, LottieAnimationView successAnimation, View headerView,
            TextView titleText, ImageView backButton, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, ImageView shareButton, ImageView closeButton,
            View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voteBackground = voteBackground;
        this.divider = divider;
        this.loadingAnimation = loadingAnimation;
        this.resultGroup = resultGroup;
        this.percentText = percentText;
        this.countText = countText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.successAnimation = successAnimation;
        this.headerView = headerView;
        this.titleText = titleText;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }

    public abstract void setNavController(androidx.navigation.NavController navController);

    public abstract void setViewModel(VoteViewModel viewModel);

    /**
     * Returns null until setNavController in a subclass stores a controller, and getViewModel
     * behaves the same way for the view model.
     */
    public androidx.navigation.NavController getNavController() {
        return mNavController;
    }

    public VoteViewModel getViewModel() {
        return mViewModel;
    }
}
