/*
 * Binds the article detail screen to an ArticleDetailViewModel, turning four of its LiveData
 * values (comment permission, article type, article source and statistics) into on-screen state.
 * That state is the comment box hint, the comment and like counts and their visibility, the source
 * avatar and name, and the source action's visibility. A LiveData change reaches onFieldChange,
 * which sets a dirty bit and returns true so a rebind is scheduled. executeBindings then snapshots
 * the bits and redoes only the groups whose mask they hit. The included placeholder and audio
 * player bindings, and the player stub once inflated, are invalidated, queried and executed along
 * with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.ContributeType;
import app.model.Source;
import app.util.misc.TextFormatUtils;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.ArticleDetailViewModel;

public class ArticleDetailBindingImpl extends ArticleDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 34 slots in total. The two included layouts hang off the root (index 0) and
        // land in slots 9 and 10, which the constructor passes as placeholder and audioPlayer.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0
            , new String[] {"layout_network_error_placeholder", "layout_article_audio_player"}
            , new int[] {9, 10}
            , new int[] {R.layout.layout_network_error_placeholder,
                R.layout.layout_article_audio_player});
        // Views located by id get slots 11 to 33. Slots 1 to 8 are the bound views found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.playerStub, 11);
        sViewsWithIds.put(R.ViewIds.recyclerView, 12);
        sViewsWithIds.put(R.ViewIds.toolbarBackground, 13);
        sViewsWithIds.put(R.ViewIds.navBack, 14);
        sViewsWithIds.put(R.ViewIds.sourceDivider, 15);
        sViewsWithIds.put(R.ViewIds.sourceArea, 16);
        sViewsWithIds.put(R.ViewIds.sourceGroup, 17);
        sViewsWithIds.put(R.ViewIds.navHome, 18);
        sViewsWithIds.put(R.ViewIds.actionBarBackground, 19);
        sViewsWithIds.put(R.ViewIds.more, 20);
        sViewsWithIds.put(R.ViewIds.readArticle, 21);
        sViewsWithIds.put(R.ViewIds.actionCollect, 22);
        sViewsWithIds.put(R.ViewIds.shareArticle, 23);
        sViewsWithIds.put(R.ViewIds.likeContainer, 24);
        sViewsWithIds.put(R.ViewIds.likeAnimator, 25);
        sViewsWithIds.put(R.ViewIds.actionComment, 26);
        sViewsWithIds.put(R.ViewIds.scrollIndicator, 27);
        sViewsWithIds.put(R.ViewIds.guideContainer, 28);
        sViewsWithIds.put(R.ViewIds.guideOk, 29);
        sViewsWithIds.put(R.ViewIds.guideText, 30);
        sViewsWithIds.put(R.ViewIds.guideIndicator, 31);
        sViewsWithIds.put(R.ViewIds.commentFragmentContainer, 32);
        sViewsWithIds.put(R.ViewIds.posterPreview, 33);
    }
    // views
    private final Group containerGroup;

    public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 34 slots, one more than the highest index used, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are the observation slots 0 to 5 that onFieldChange switches on. The
        // view arguments must stay in the superclass's parameter order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (app.binding.ArticleAudioPlayerBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[32]
            , (app.binding.LoadingBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Makes this binding the container of the included one, so a rebind request from the child
        // is routed up to this binding.
        setContainedBinding(this.audioPlayer);
        this.commentBox.setTag(null);
        this.commentCount.setTag(null);
        setContainedBinding(this.placeholder);
        this.likeCount.setTag(null);
        this.likeGroup.setTag(null);
        this.containerGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.containerGroup.setTag(null);
        // The stub's binding, created when the stub inflates, gets this binding as its container.
        this.playerStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.sourceAvatar.setTag(null);
        this.sourceName.setTag(null);
        this.sourceAction.setTag(null);
        setRootTag(root);
        // The full first bind is requested only after every field above has been assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc8, 0xca, 0xd0),
                // so this forces all values to be recomputed. The children are invalidated
                // separately because their flags are their own.
                mDirtyFlags = 0x80L;
        }
        this.placeholder.invalidateAll();
        this.audioPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the two included layouts are consulted here, not the player stub's binding.
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the owner too. Without one, a binding does not observe its
        // LiveData, and values would not update after the first bind.
        this.placeholder.setLifecycleOwner(lifecycleOwner);
        this.audioPlayer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the id of the viewModel variable
        if (70 == variableId) {
            setViewModel((ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 70 is reported as not set.
            return variableSet;
    }

    @Override
    public void setViewModel(ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 also lies in every mask, so a new view model recomputes all derived values. Its
            // LiveData objects are registered later, inside executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration: 0 permission, 1
        // article type, 3 source, 4 statistics. Each handler maps its slot to its own bit, 0x1 up
        // to 0x20 in slot order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCommentPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<app.model.ContributeType>) object, fieldId);
            case 2 :
                return onChangePlaceholder((app.binding.LoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelArticleSource((androidx.lifecycle.LiveData<app.model.Source>) object, fieldId);
            case 4 :
                return onChangeViewModelArticleStatistics((androidx.lifecycle.LiveData<app.model.Article.Statistics>) object, fieldId);
            case 5 :
                return onChangeAudioPlayer((app.binding.ArticleAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCommentPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCommentPermission, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData update reports. Any other id leaves
        // the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<app.model.ContributeType> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits 0x4 here and 0x20 in onChangeAudioPlayer are in none of the masks in
     * executeBindings, so they refresh no view of this binding. The child bindings are executed at
     * the end of every pass anyway.
     */
    private boolean onChangePlaceholder(app.binding.LoadingBinding Placeholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleSource(androidx.lifecycle.LiveData<app.model.Source> ViewModelArticleSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleStatistics(androidx.lifecycle.LiveData<app.model.Article.Statistics> ViewModelArticleStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioPlayer(app.binding.ArticleAudioPlayerBinding AudioPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means changes arriving mid-pass set new bits
        // and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass sees the same one even if
        // setViewModel runs meanwhile.
        ArticleDetailViewModel viewModel = this.mViewModel;
        // Under mask 0xca, sourceAction depends on the view model, the source (0x8) and the
        // article type (0x2). The home button's current visibility is read first because it
        // decides how much of the rest must be read: visible marks 0x80000, otherwise 0x40000 asks
        // for the source's recommended flag.
        if ((dirtyFlags & 0xcaL) != 0) {
            // read navHome.getVisibility() == View.VISIBLE
            if (navHome.getVisibility() == View.VISIBLE) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // These are defaults for groups that get skipped. A skipped group's view is also not
        // written, so these nulls and zeros never reach the screen.
        String commentHint = null;
        LiveData<Source> viewModelArticleSource = null;
        Source viewModelArticleSourceValue = null;
        String commentCountText = null;
        int statisticsVisibility = 0;
        int likeCountVisibility = 0;
        String sourceAvatarUrl = null;
        String sourceNameText = null;
        int commentCountVisibility = 0;
        String likeCountText = null;
        // 0xd9 is the union of the three masks below, so the block is skipped when only
        // child-binding or article-type bits are set.
        if ((dirtyFlags & 0xd9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                LiveData<Boolean> viewModelHasCommentPermission = null;
                if (viewModel != null) {
                    // read viewModel.hasCommentPermission
                    viewModelHasCommentPermission = viewModel.getHasCommentPermission();
                }
                // Re-registering slot 0 with the current LiveData moves observation to it if the
                // view model returned a different object, or stops observing when it is null.
                updateLiveDataRegistration(0, viewModelHasCommentPermission);

                // read ViewDataBinding.safeUnbox(viewModel.hasCommentPermission.getValue())
                boolean hasCommentPermission = ViewDataBinding.safeUnbox(viewModelHasCommentPermission != null ? viewModelHasCommentPermission.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (hasCommentPermission) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                commentHint = commentBox.getResources().getString(hasCommentPermission ? R.string.article_detail_comment_hint : R.string.comment_status_permission_disabled);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleSource
                    viewModelArticleSource = viewModel.getArticleSource();
                }
                updateLiveDataRegistration(3, viewModelArticleSource);

                if (viewModelArticleSource != null) {
                    // read viewModel.articleSource.value
                    viewModelArticleSourceValue = viewModelArticleSource.getValue();
                }

                // A null source leaves avatar and name null, and both are still passed to the
                // views below.
                if (viewModelArticleSourceValue != null) {
                    // read viewModel.articleSource.value.avatar
                    sourceAvatarUrl = viewModelArticleSourceValue.getAvatar();
                    // read viewModel.articleSource.value.name
                    sourceNameText = viewModelArticleSourceValue.getName();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                LiveData<Article.Statistics> viewModelArticleStatistics = null;
                if (viewModel != null) {
                    // read viewModel.articleStatistics
                    viewModelArticleStatistics = viewModel.getArticleStatistics();
                }
                updateLiveDataRegistration(4, viewModelArticleStatistics);

                Article.Statistics viewModelArticleStatisticsValue = null;
                if (viewModelArticleStatistics != null) {
                    // read viewModel.articleStatistics.value
                    viewModelArticleStatisticsValue = viewModelArticleStatistics.getValue();
                }

                // Counts default to 0 when statistics are null. A null value therefore hides the
                // comment count, the like group and the container group together.
                int commentCountValue = 0;
                int likeCountValue = 0;
                if (viewModelArticleStatisticsValue != null) {
                    // read viewModel.articleStatistics.value.commentCount
                    commentCountValue = viewModelArticleStatisticsValue.getCommentCount();
                    // read viewModel.articleStatistics.value.likeCount
                    likeCountValue = viewModelArticleStatisticsValue.getLikeCount();
                }

                boolean statisticsIsNull = viewModelArticleStatisticsValue == null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (statisticsIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Example: commentCount 0 and likeCount 12 give commentCount GONE, with its text
                // still set from formatCount(0), while containerGroup and likeGroup stay VISIBLE.
                boolean commentCountIsZero = commentCountValue == 0;
                commentCountText = TextFormatUtils.formatCount(commentCountValue);
                likeCountText = TextFormatUtils.formatCount(likeCountValue);
                boolean likeCountIsZero = likeCountValue == 0;
                statisticsVisibility = statisticsIsNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (commentCountIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (likeCountIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                likeCountVisibility = likeCountIsZero ? View.GONE : View.VISIBLE;
                commentCountVisibility = commentCountIsZero ? View.GONE : View.VISIBLE;
            }
        }
        boolean navHomeVisibleOrSourceRecommended = false;
        // This branch is reached only when the home button is not visible. The source's
        // isRecommended decides, and a null LiveData or value counts as not recommended.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleSource
                    viewModelArticleSource = viewModel.getArticleSource();
                }
            updateLiveDataRegistration(3, viewModelArticleSource);

                if (viewModelArticleSource != null) {
                    // read viewModel.articleSource.value
                    viewModelArticleSourceValue = viewModelArticleSource.getValue();
                }

                if (viewModelArticleSourceValue != null) {
                    // read viewModel.articleSource.value.isRecommended()
                    navHomeVisibleOrSourceRecommended = viewModelArticleSourceValue.isRecommended();
                }
        }
        // This works like a short-circuit OR: a visible home button makes the value true without
        // the source having been read.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (navHome.getVisibility() == View.VISIBLE) {
                navHomeVisibleOrSourceRecommended = true;
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                if (navHomeVisibleOrSourceRecommended) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Outside 0xca the value is not used, since sourceAction is written only under that
            // mask.
            navHomeVisibleOrSourceRecommended = false;
        }
        boolean articleTypeIsVideo = false;
        // 0x1000 means neither the home button nor a recommended source has settled the result.
        // Only then is the article type read and slot 1 re-registered to its LiveData.
        if ((dirtyFlags & 0x1000L) != 0) {

                LiveData<ContributeType> viewModelArticleType = null;
                if (viewModel != null) {
                    // read viewModel.articleType
                    viewModelArticleType = viewModel.getArticleType();
                }
            updateLiveDataRegistration(1, viewModelArticleType);

            // read viewModel.articleType.value == Video
            articleTypeIsVideo = (viewModelArticleType != null ? viewModelArticleType.getValue() : null) == ContributeType.Video;
        }
        int sourceActionVisibility = 0;
        // Example: home button gone, source not recommended and type Video give sourceActionHidden
        // true, so the action is GONE. The same with any other type gives VISIBLE.
        if ((dirtyFlags & 0xcaL) != 0) {
            // hidden while the home button shows, for recommended sources and for videos
            boolean sourceActionHidden = navHomeVisibleOrSourceRecommended || articleTypeIsVideo;
            if ((dirtyFlags & 0xcaL) != 0) {
                if (sourceActionHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            sourceActionVisibility = sourceActionHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.commentBox, commentHint);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            this.commentCount.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            // likeGroup follows whether statistics exist, while containerGroup follows whether the
            // like count is zero.
            this.likeGroup.setVisibility(statisticsVisibility);
            this.containerGroup.setVisibility(likeCountVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindings.setNetworkUserAvatar(this.sourceAvatar, sourceAvatarUrl);
            TextViewBindingAdapter.setText(this.sourceName, sourceNameText);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            this.sourceAction.setVisibility(sourceActionVisibility);
        }
        // Child bindings run after this binding's own views on every pass, whatever bits were set.
        // The stub's binding exists only after the stub has been inflated.
        executeBindingsOn(placeholder);
        executeBindingsOn(audioPlayer);
        if (playerStub.getBinding() != null) {
            executeBindingsOn(playerStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
