/*
 * Holds the views of a topic screen as public final fields. These include header pieces, action
 * icons, like and scroll animations, and a RecyclerView inside a SmartRefreshLayout. A
 * TopicViewModel and a NavController are set by subclasses through abstract setters and read back
 * by the getters, which return null until set. The class does nothing beyond storing references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.topic.TopicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TopicBinding extends ViewDataBinding {

    @NonNull
    public final View rlTopicHeader;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View emptyDivider;
    /**
     * pillHeader, tvFocusTitle, emptyDivider and rlTopicHeader are typed only as View, so any View
     * can be passed for them and a swap among the four also compiles.
     */
    @NonNull
    public final View pillHeader;
    @NonNull
    public final View tvFocusTitle;
    @NonNull
    public final LottieAnimationView lottieScroll;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final LottieAnimationView likeAnimation;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RecyclerView rvTopic;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Protected so that subclass setters can write them; the getters below only read them.
     */
    protected TopicViewModel viewModel;
    protected androidx.navigation.NavController navController;

    /**
     * Arguments run from pillHeader to rlTopicHeader, not in field order. Swapping two of
     * the same type still compiles but binds the wrong view. Examples are lottieScroll and
     * likeAnimation, or any of the ImageViews.
     */
    protected TopicBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , View pillHeader
        , View tvFocusTitle
        , LottieAnimationView lottieScroll
        , androidx.constraintlayout.widget.Group contentGroup
        , TextView titleText
        , TextView subtitleText
        , ImageView shareIcon
        , ImageView collectIcon
        , LottieAnimationView likeAnimation
        , View emptyDivider
        , TextView countText
        , ImageView commentIcon
        , RecyclerView rvTopic
        , SmartRefreshLayout refreshLayout
        , ImageView backIcon
        , ImageView shareButton
        , View rlTopicHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each assignment uses the parameter of the same name, so the gap between argument order
        // and field order matters only to callers of this constructor.
        this.pillHeader = pillHeader;
        this.tvFocusTitle = tvFocusTitle;
        this.lottieScroll = lottieScroll;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.collectIcon = collectIcon;
        this.likeAnimation = likeAnimation;
        this.emptyDivider = emptyDivider;
        this.countText = countText;
        this.commentIcon = commentIcon;
        this.rvTopic = rvTopic;
        this.refreshLayout = refreshLayout;
        this.backIcon = backIcon;
        this.shareButton = shareButton;
        this.rlTopicHeader = rlTopicHeader;
    }
    /**
     * Both setters accept null, which the matching getter then returns.
     */
    public abstract void setViewModel(@Nullable TopicViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    public TopicViewModel getViewModel() {
        return viewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return navController;
    }
}
