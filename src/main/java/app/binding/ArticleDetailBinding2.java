/*
 * Holds typed references to every view of the article detail screen. These include two nested
 * bindings for included layouts (audioPlayer, loading), a stub for the recommendations, and the
 * ArticleDetailViewModel variable the layout binds against. A concrete subclass looks the views
 * up, passes them through the protected constructor in a fixed order, and implements setViewModel.
 * Callers read the public final fields to attach listeners or drive the Lottie animations. The
 * views are assigned once and never change for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.ui.article.ArticleDetailViewModel;

public abstract class ArticleDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final View topSpacer;

    @NonNull
    public final LottieAnimationView favoriteAnimation;

    @NonNull
    public final LottieAnimationView likeAnimation;

    /**
     * Binding of the included audio player layout rather than a plain view, so its own views and
     * variables are reached through this object.
     */
    @NonNull
    public final ArticleAudioPlayerBinding audioPlayer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final FragmentContainerView commentsContainer;

    /**
     * Nested binding for the shared loading layout, so loading state is driven through that
     * binding's own fields.
     */
    @NonNull
    public final LoadingBinding loading;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final LottieAnimationView readAnimation;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final ImageView shareIcon;

    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references at once,
     * which can override a visibility set on a member directly.
     */
    @NonNull
    public final Group actionGroup;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final ImageView favoriteIcon;

    /**
     * The stub is not inflated at construction; the real view or binding exists only after the
     * stub inflates, so check isInflated before touching it.
     */
    @NonNull
    public final ViewStubProxy recommendStub;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final View playBackground;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View errorBackground;

    /**
     * Group whose referenced error views are shown or hidden as one unit.
     */
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final View bottomSpacer;

    /**
     * Assigned only by the subclass's setViewModel, which accepts null.
     */
    @Bindable
    protected ArticleDetailViewModel mViewModel;

    /**
     * Views arrive positionally, and actionGroup comes before shareIcon here although the fields
     * are declared the other way round, so a subclass must follow this parameter order.
     * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
     */
    protected ArticleDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View topSpacer, LottieAnimationView favoriteAnimation,
        LottieAnimationView likeAnimation, ArticleAudioPlayerBinding audioPlayer,
        TextView titleText, TextView dateText, FragmentContainerView commentsContainer,
        LoadingBinding loading, ConstraintLayout contentLayout, ImageView coverImage,
        TextView authorText, TextView sourceText, LottieAnimationView readAnimation,
        View divider, TextView wordCountText, Group actionGroup, ImageView shareIcon,
        ImageView likeIcon, ImageView favoriteIcon, ViewStubProxy recommendStub,
        ImageView commentIcon, ImageView menuIcon, RecyclerView recyclerView,
        ConstraintLayout bottomBar, ImageView backIcon, ImageView playIcon, View playBackground,
        ImageView closeIcon, View errorBackground, Group errorGroup, TextView errorText,
        TextView retryText, View bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpacer = topSpacer;
        this.favoriteAnimation = favoriteAnimation;
        this.likeAnimation = likeAnimation;
        this.audioPlayer = audioPlayer;
        this.titleText = titleText;
        this.dateText = dateText;
        this.commentsContainer = commentsContainer;
        this.loading = loading;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.sourceText = sourceText;
        this.readAnimation = readAnimation;
        this.divider = divider;
        this.wordCountText = wordCountText;
        this.actionGroup = actionGroup;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.favoriteIcon = favoriteIcon;
        this.recommendStub = recommendStub;
        this.commentIcon = commentIcon;
        this.menuIcon = menuIcon;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.backIcon = backIcon;
        this.playIcon = playIcon;
        this.playBackground = playBackground;
        this.closeIcon = closeIcon;
        this.errorBackground = errorBackground;
        this.errorGroup = errorGroup;
        this.errorText = errorText;
        this.retryText = retryText;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * Abstract; the concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);
}
