/*
 * Binds an article detail screen's views to an ArticleDetailViewModel. The public constructor
 * fills 31 binding slots from the layout and its included error placeholder. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and changes in the four observed
 * LiveData values (comment permission, article type, source, statistics) reach onFieldChange,
 * which sets one bit each. executeBindings takes and clears those bits under the lock, recomputes
 * only the groups the bits touch, and writes text and visibility to the views. It then runs the
 * bindings of the included placeholder and, once the stub is inflated, of the player stub.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;
import app.model.ContributeType;

/**
 * Mutable state is the inherited mViewModel plus mDirtyFlags. Apart from the field's initial
 * value, every read or write of mDirtyFlags happens inside synchronized(this), so a setter on one
 * thread and the binding pass on another do not lose each other's bits.
 */
public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    /**
     * Declares one included layout, layout_network_error_placeholder, nested in the view at slot 0
     * and stored at slot 10. The super call hands that slot over as errorPlaceholder.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 through 30. Slots 0 to 9 do not appear here: slot 10 holds the
     * included binding, and mapBindings finds the others through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the slot count, the highest index used (30) plus one. It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_placeholder"},
            new int[] {10},
            new int[] {com.veltadex.mobile.R.layout.layout_network_error_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.playerStub, 11);
        sViewsWithIds.put(com.veltadex.mobile.R.id.recyclerView, 12);
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 13);
        sViewsWithIds.put(com.veltadex.mobile.R.id.navBack, 14);
        sViewsWithIds.put(com.veltadex.mobile.R.id.sourceDivider, 15);
        sViewsWithIds.put(com.veltadex.mobile.R.id.sourceArea, 16);
        sViewsWithIds.put(com.veltadex.mobile.R.id.sourceGroup, 17);
        sViewsWithIds.put(com.veltadex.mobile.R.id.navHome, 18);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionBarBackground, 19);
        sViewsWithIds.put(com.veltadex.mobile.R.id.shareArticle, 20);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionCollect, 21);
        sViewsWithIds.put(com.veltadex.mobile.R.id.likeContainer, 22);
        sViewsWithIds.put(com.veltadex.mobile.R.id.likeAnimator, 23);
        sViewsWithIds.put(com.veltadex.mobile.R.id.actionComment, 24);
        sViewsWithIds.put(com.veltadex.mobile.R.id.scrollIndicator, 25);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideContainer, 26);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideOk, 27);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideText, 28);
        sViewsWithIds.put(com.veltadex.mobile.R.id.guideIndicator, 29);
        sViewsWithIds.put(com.veltadex.mobile.R.id.commentFragmentContainer, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    /**
     * mapBindings walks root once and fills an Object[31] with the tagged views, the id-mapped
     * views and the included binding. The private constructor then hands out that array.
     */
    public FragmentArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching cases 0 to 4 in onFieldChange.
        // Each later argument picks a view out of the array by slot in the order the parent
        // constructor declares them, so moving a slot means changing sViewsWithIds or the tag
        // numbering to match.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (app.binding.LoadingBinding) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clearing the tag removes the binding tag that mapBindings used to locate this view,
        // which frees the view's tag for other uses.
        this.commentArticle.setTag(null);
        this.commentCount.setTag(null);
        // Links the included placeholder to this binding so it rebinds along with it. Change
        // notifications for it are handled in onFieldChange under local field 2.
        setContainedBinding(this.errorPlaceholder);
        this.fontSize.setTag(null);
        this.likeCount.setTag(null);
        this.likeGroup.setTag(null);
        // mboundView6 is a Group with no view id, so it is held only by this class. Its visibility
        // follows whether likeCount is zero.
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of the stub's binding, so that after the stub inflates,
        // executeBindings can run that binding at the end of each pass.
        this.playerStub.setContainingBinding(this);
        this.rootView.setTag(null);
        this.sourceAvatar.setTag(null);
        this.sourceName.setTag(null);
        this.subscribeSource.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass. In that pass
        // every group runs, because 0x40 is part of each group's mask.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x40, rather than OR-ing, is enough: every mask tested in executeBindings
     * (0x61, 0x62, 0x68, 0x6a, 0x70) contains 0x40, so the next pass recomputes everything. The
     * included placeholder is invalidated too, but the player stub's binding is not touched here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        errorPlaceholder.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means an own bit is still set or the included placeholder has pending bindings.
     * The player stub's binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 57 (viewModel) is accepted. Any other id returns false, telling the caller
     * this layout has no such variable. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.article.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which also lies in every group mask. The next pass
     * therefore re-reads all four LiveData getters from the new model and moves each observer
     * registration to them. With null, every getter read is skipped, the registrations are dropped
     * and each view gets the null-value result described in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.article.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of property 57 are told first. requestRebind then schedules the pass; it does
        // not bind inline here.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner for the bound views.
     * @param owner The lifecycle owner for all the views present in
     * this variable.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding keeps its own lifecycle owner, so it is set separately. This lets
        // its LiveData observation follow the same owner as this binding.
        errorPlaceholder.setLifecycleOwner(owner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 permission, 1 type, 3
     * source, 4 statistics), or 2 for the placeholder. A true result makes the library schedule a
     * rebind; an unknown id returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCommentPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArticleType((androidx.lifecycle.LiveData<app.model.ContributeType>) object, fieldId);
            case 2 :
                return onChangeErrorPlaceholder((app.binding.LoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelArticleSource((androidx.lifecycle.LiveData<app.model.Source>) object, fieldId);
            case 4 :
                return onChangeViewModelArticleStatistics((androidx.lifecycle.LiveData<app.model.Article.Statistics>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, the "all properties" case. Any other field
     * id returns false and leaves the flags alone. Bit 0x1 on its own reaches only the
     * comment-hint group, mask 0x61.
     */
    private boolean onChangeViewModelHasCommentPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCommentPermission, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the type group (0x62) and, through mask 0x6a, the subscribe-button group.
     */
    private boolean onChangeViewModelArticleType(androidx.lifecycle.LiveData<app.model.ContributeType> ViewModelArticleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings. The placeholder is refreshed instead by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeErrorPlaceholder(app.binding.LoadingBinding ErrorPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the source group (0x68) and the subscribe-button group (0x6a).
     */
    private boolean onChangeViewModelArticleSource(androidx.lifecycle.LiveData<app.model.Source> ViewModelArticleSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the statistics group (0x70).
     */
    private boolean onChangeViewModelArticleStatistics(androidx.lifecycle.LiveData<app.model.Article.Statistics> ViewModelArticleStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before any work, so a change arriving mid-pass
     * sets a fresh bit and schedules another pass instead of being lost. Groups run in order, and
     * later groups test bits that earlier ones add to the local copy (0x20000, 0x800). These bits
     * never go back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCommentPermission = null;
        java.lang.Boolean viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValueBoxedBoolean = null;
        boolean viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue = false;
        java.lang.String viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue1 = null;
        androidx.lifecycle.LiveData<app.model.ContributeType> viewModelArticleType = null;
        app.model.ContributeType viewModelArticleTypeAndroidxLifecycleLiveDataGetValue = null;
        boolean viewModelArticleTypeVideo = false;
        int viewModelArticleTypeVideoViewViewGONEViewViewVISIBLE = 0;
        com.veltadex.mobile.ui.article.ArticleDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.model.Source> viewModelArticleSource = null;
        app.model.Source viewModelArticleSourceAndroidxLifecycleLiveDataGetValue = null;
        java.lang.String sourceAvatar = null;
        java.lang.String sourceName = null;
        boolean viewModelArticleSourceSubscribed = false;
        boolean navHomeVisibleOrSourceSubscribed = false;
        boolean navHomeVisibleOrSourceSubscribedOrArticleTypeVideo = false;
        int navHomeVisibleOrSourceSubscribedOrArticleTypeVideoViewViewGONEViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<app.model.Article.Statistics> viewModelArticleStatistics = null;
        app.model.Article.Statistics viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue = null;
        int statisticsCommentCount = 0;
        int statisticsLikeCount = 0;
        boolean statisticsIsNull = false;
        boolean commentCountIsZero = false;
        boolean statisticsLikeCountIsZero = false;
        java.lang.String stringUtilFoldNumberStringArticleStatisticsCommentCount = null;
        java.lang.String stringUtilFoldNumberStringArticleStatisticsLikeCount = null;
        int statisticsIsNullViewViewGONEViewViewVISIBLE = 0;
        int commentCountIsZeroViewViewGONEViewViewVISIBLE = 0;
        int statisticsLikeCountIsZeroViewViewGONEViewViewVISIBLE = 0;

        // navHome's visibility is read straight from the view and is not observed, so changing it
        // alone causes no rebind. Bit 0x40000 marks it visible and 0x20000 not visible; only the
        // latter makes the pass fetch the source's subscribed state further down.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read navHome.getVisibility() == View.VISIBLE
                if (((navHome.getVisibility())) == (android.view.View.VISIBLE)) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // Comment hint group. It runs for bit 0x1 (permission changed), 0x20 (new model) or 0x40
        // (full invalidation).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCommentPermission
                    viewModelHasCommentPermission = viewModel.getHasCommentPermission();
                }

                // Registers the current LiveData as local field 0, so its later changes come back
                // through onFieldChange. Passing null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, viewModelHasCommentPermission);


                if (viewModelHasCommentPermission != null) {
                    // read viewModel.hasCommentPermission.getValue()
                    viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValueBoxedBoolean = viewModelHasCommentPermission.getValue();
                }
                // A null model, null LiveData or null value all end as false here. That picks the
                // comment_status_permission_disabled text; only a value of true picks
                // article_detail_comment_hint.
                viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValueBoxedBoolean);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModelHasCommentPermission.getValue() ? @string/article_detail_comment_hint : @string/comment_status_permission_disabled
                viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue1 = viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue ? commentArticle.getResources().getString(R.string.article_detail_comment_hint) : commentArticle.getResources().getString(R.string.comment_status_permission_disabled);
        }
        // Font-size group. A type equal to ContributeType.Video makes fontSize GONE. Any other
        // type, or a null model, LiveData or value, leaves it VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleType
                    viewModelArticleType = viewModel.getArticleType();
                }

                // Slot 1 is registered again in the 0x800 block below with the same getter result,
                // so both places keep one registration on the same LiveData.
                updateLiveDataRegistration(1, viewModelArticleType);


                if (viewModelArticleType != null) {
                    // read viewModel.articleType.getValue()
                    viewModelArticleTypeAndroidxLifecycleLiveDataGetValue = viewModelArticleType.getValue();
                }


                // read viewModel.articleType.getValue() == ContributeType.Video
                viewModelArticleTypeVideo = (viewModelArticleTypeAndroidxLifecycleLiveDataGetValue) == (ContributeType.Video);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelArticleTypeVideo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModelArticleType.getValue() == ContributeType.Video ? View.GONE : View.VISIBLE
                viewModelArticleTypeVideoViewViewGONEViewViewVISIBLE = ((viewModelArticleTypeVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Source header group. Avatar and name stay null when the model, LiveData or value is
        // null, and those nulls are then passed on to avatarToolbar and setText.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleSource
                    viewModelArticleSource = viewModel.getArticleSource();
                }

                updateLiveDataRegistration(3, viewModelArticleSource);


                if (viewModelArticleSource != null) {
                    // read viewModel.articleSource.getValue()
                    viewModelArticleSourceAndroidxLifecycleLiveDataGetValue = viewModelArticleSource.getValue();
                }


                if (viewModelArticleSourceAndroidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.articleSource.getValue().avatar
                    sourceAvatar = viewModelArticleSourceAndroidxLifecycleLiveDataGetValue.getAvatar();
                    // read viewModel.articleSource.getValue().name
                    sourceName = viewModelArticleSourceAndroidxLifecycleLiveDataGetValue.getName();
                }
        }
        // Statistics group, worked through. With commentCount 0 and likeCount 12, commentCount is
        // GONE while likeGroup and mboundView6 are VISIBLE. With a null Statistics both counts
        // stay 0, so likeGroup, commentCount and mboundView6 are all GONE and both texts are
        // formatted from 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleStatistics
                    viewModelArticleStatistics = viewModel.getArticleStatistics();
                }

                updateLiveDataRegistration(4, viewModelArticleStatistics);


                if (viewModelArticleStatistics != null) {
                    // read viewModel.articleStatistics.getValue()
                    viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue = viewModelArticleStatistics.getValue();
                }


                if (viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue != null) {
                    // read viewModelArticleStatistics.getValue().commentCount
                    statisticsCommentCount = viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue.getCommentCount();
                    // read viewModelArticleStatistics.getValue().likeCount
                    statisticsLikeCount = viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue.getLikeCount();
                }
                // read viewModelArticleStatistics.getValue() == null
                statisticsIsNull = (viewModelArticleStatisticsAndroidxLifecycleLiveDataGetValue) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(statisticsIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModelArticleStatistics.getValue().commentCount == 0
                commentCountIsZero = (statisticsCommentCount) == (0);
                // read StringUtil.foldNumberString(viewModelArticleStatistics.getValue().commentCount)
                stringUtilFoldNumberStringArticleStatisticsCommentCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(statisticsCommentCount);
                // read StringUtil.foldNumberString(viewModelArticleStatistics.getValue().likeCount)
                stringUtilFoldNumberStringArticleStatisticsLikeCount = com.veltadex.mobile.util.StringUtilKt.foldNumberString(statisticsLikeCount);
                // read viewModelArticleStatistics.getValue().likeCount == 0
                statisticsLikeCountIsZero = (statisticsLikeCount) == (0);


                // read viewModelArticleStatistics.getValue() == null ? View.GONE : View.VISIBLE
                statisticsIsNullViewViewGONEViewViewVISIBLE = ((statisticsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x70L) != 0) {
                    if(commentCountIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(statisticsLikeCountIsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModelArticleStatistics.getValue().likeCount == 0 ? View.GONE : View.VISIBLE
                statisticsLikeCountIsZeroViewViewGONEViewViewVISIBLE = ((statisticsLikeCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModelArticleStatistics.getValue().commentCount == 0 ? View.GONE : View.VISIBLE
                commentCountIsZeroViewViewGONEViewViewVISIBLE = ((commentCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when navHome was found not visible. The source is fetched again to read
        // subscribed, which the 0x68 group does not read. When navHome is visible this is skipped
        // and subscribed stays false, which is harmless because the OR below is already true.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleSource
                    viewModelArticleSource = viewModel.getArticleSource();
                }

                updateLiveDataRegistration(3, viewModelArticleSource);


                if (viewModelArticleSource != null) {
                    // read viewModel.articleSource.getValue()
                    viewModelArticleSourceAndroidxLifecycleLiveDataGetValue = viewModelArticleSource.getValue();
                }


                if (viewModelArticleSourceAndroidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.articleSource.getValue().subscribed
                    viewModelArticleSourceSubscribed = viewModelArticleSourceAndroidxLifecycleLiveDataGetValue.isSubscribed();
                }
        }
        // Visibility is read from the view a second time and short-circuits to true when navHome
        // is VISIBLE. Bit 0x800 marks a false result, the only case in which the article type
        // still matters.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read navHome.getVisibility() == View.VISIBLE ? true : viewModelArticleSource.getValue().subscribed
                navHomeVisibleOrSourceSubscribed = ((((navHome.getVisibility())) == (android.view.View.VISIBLE)) ? (true) : (viewModelArticleSourceSubscribed));
                if((dirtyFlags & 0x6aL) != 0) {
                    if(navHomeVisibleOrSourceSubscribed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Runs only when navHome is not visible and the source is not subscribed. The type is
        // fetched here so the Video test has a value even in a pass where the 0x62 group did not
        // run, such as one caused by bit 0x8 alone.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.articleType
                    viewModelArticleType = viewModel.getArticleType();
                }

                updateLiveDataRegistration(1, viewModelArticleType);


                if (viewModelArticleType != null) {
                    // read viewModel.articleType.getValue()
                    viewModelArticleTypeAndroidxLifecycleLiveDataGetValue = viewModelArticleType.getValue();
                }


                // read viewModelArticleType.getValue() == ContributeType.Video
                viewModelArticleTypeVideo = (viewModelArticleTypeAndroidxLifecycleLiveDataGetValue) == (ContributeType.Video);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelArticleTypeVideo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // subscribeSource is GONE when navHome is VISIBLE, the source is subscribed or the article
        // is a Video. It is VISIBLE only when all three are false; for example, navHome GONE,
        // subscribed false and type Text gives VISIBLE.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read (navHome visible or source subscribed) ? true : viewModelArticleType.getValue() == ContributeType.Video
                navHomeVisibleOrSourceSubscribedOrArticleTypeVideo = ((navHomeVisibleOrSourceSubscribed) ? (true) : (viewModelArticleTypeVideo));
                if((dirtyFlags & 0x6aL) != 0) {
                    if(navHomeVisibleOrSourceSubscribedOrArticleTypeVideo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                navHomeVisibleOrSourceSubscribedOrArticleTypeVideoViewViewGONEViewViewVISIBLE = ((navHomeVisibleOrSourceSubscribedOrArticleTypeVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its group ran, using the same masks as above, so a view
        // whose inputs did not change keeps its last value.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentArticle, viewModelHasCommentPermissionAndroidxLifecycleLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, stringUtilFoldNumberStringArticleStatisticsCommentCount);
            this.commentCount.setVisibility(commentCountIsZeroViewViewGONEViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stringUtilFoldNumberStringArticleStatisticsLikeCount);
            // likeGroup depends only on whether Statistics is null, while mboundView6 depends on
            // likeCount being zero. A Statistics with zero likes therefore shows likeGroup but
            // hides mboundView6.
            this.likeGroup.setVisibility(statisticsIsNullViewViewGONEViewViewVISIBLE);
            this.mboundView6.setVisibility(statisticsLikeCountIsZeroViewViewGONEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.fontSize.setVisibility(viewModelArticleTypeVideoViewViewGONEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The avatar string may be null here when no source value is loaded.
            com.veltadex.mobile.ui.binding.BindingAdaptersKt.avatarToolbar(this.sourceAvatar, sourceAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, sourceName);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.subscribeSource.setVisibility(navHomeVisibleOrSourceSubscribedOrArticleTypeVideoViewViewGONEViewViewVISIBLE);
        }
        // The included placeholder is bound on every pass, whatever the flags.
        executeBindingsOn(errorPlaceholder);
        // The stub's binding exists only after the stub has inflated; before that, nothing is
        // bound for the player.
        if (playerStub.getBinding() != null) {
            executeBindingsOn(playerStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCommentPermission
        flag 1 (0x2L): viewModel.articleType
        flag 2 (0x4L): errorPlaceholder
        flag 3 (0x8L): viewModel.articleSource
        flag 4 (0x10L): viewModel.articleStatistics
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModelHasCommentPermission.getValue() ? @string/article_detail_comment_hint : @string/comment_status_permission_disabled
        flag 8 (0x100L): viewModelHasCommentPermission.getValue() ? @string/article_detail_comment_hint : @string/comment_status_permission_disabled
        flag 9 (0x200L): viewModelArticleStatistics.getValue().commentCount == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModelArticleStatistics.getValue().commentCount == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): navHome.getVisibility() == View.VISIBLE ? true : viewModelArticleSource.getValue().subscribed
        flag 12 (0x1000L): navHome.getVisibility() == View.VISIBLE ? true : viewModelArticleSource.getValue().subscribed
        flag 13 (0x2000L): viewModelArticleStatistics.getValue() == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModelArticleStatistics.getValue() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (navHome visible or source subscribed) ? true : viewModelArticleType.getValue() == ContributeType.Video
        flag 16 (0x10000L): (navHome visible or source subscribed) ? true : viewModelArticleType.getValue() == ContributeType.Video
        flag 17 (0x20000L): navHome.getVisibility() == View.VISIBLE
        flag 18 (0x40000L): navHome.getVisibility() == View.VISIBLE
        flag 19 (0x80000L): viewModelArticleType.getValue() == ContributeType.Video
        flag 20 (0x100000L): viewModelArticleType.getValue() == ContributeType.Video
        flag 21 (0x200000L): viewModelArticleStatistics.getValue().likeCount == 0
        flag 22 (0x400000L): viewModelArticleStatistics.getValue().likeCount == 0
    flag mapping end*/
}
