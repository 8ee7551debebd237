/*
 * Binds the vote screen's views to a VoteViewModel and a NavController. The two setters store a
 * value, set a dirty bit and request a rebind. executeBindings then reads and observes the model's
 * hasCommentPermission and statistics LiveData and writes text and visibility onto the comment
 * hint, the comment count, the like count and the like group. Each LiveData emission arrives
 * through onFieldChange, which sets only its own bit, so the next pass recomputes only the views
 * that depend on it. The back button gets its listener on the full pass that invalidateAll forces,
 * and the listener reads the NavController only when tapped. Each method that touches mDirtyFlags
 * after construction does so under the instance lock.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltadex.mobile.R;

/**
 * Implements the click-callback listener so the one OnClickListener built in the constructor can
 * route taps back into _internalCallbackOnClick.
 */
public class FragmentVoteBindingImpl extends FragmentVoteBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views with no binding expression; slots
        // 6 to 18 are filled this way, while slots 0 to 5 hold the expression-bound views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.toolbarBackground, 8);
        sViewsWithIds.put(R.id.fixedBack, 9);
        sViewsWithIds.put(R.id.fixedShare, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.actionBarBackground, 12);
        sViewsWithIds.put(R.id.actionBarDivider, 13);
        sViewsWithIds.put(R.id.likeContainer, 14);
        sViewsWithIds.put(R.id.likeAnimator, 15);
        sViewsWithIds.put(R.id.actionComment, 16);
        sViewsWithIds.put(R.id.scrollIndicator, 17);
        sViewsWithIds.put(R.id.actionGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at slot 2 whose visibility follows the like count, so a zero count hides every view
     * the group references at once.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // all bits set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 19-element array, one slot per index used below, then hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables tracked: slot 0 for hasCommentPermission and slot 1
        // for statistics, matching the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the tag each expression-bound view carried in the layout, which mapBindings used
        // to locate it.
        this.commentArticle.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.navBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every update mask in
                // executeBindings (0x19, 0x1a and 0x10) contains it, so this one bit forces all
                // text, visibility and listener work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, between a setter or an
        // emission and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric variable id to its typed setter; any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails the
        // cast.
        if (37 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (57 == variableId) {
            setViewModel((com.veltadex.mobile.ui.vote.VoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new controller rewrites
            // no view; the click handler reads mNavController at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veltadex.mobile.ui.vote.VoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // and re-observe both of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class the binding is dirty and needs another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCommentPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatistics((androidx.lifecycle.LiveData<com.veltadex.mobile.ui.model.Article.Statistics>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCommentPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCommentPermission, int fieldId) {
        // Field id 0 means the whole value changed; only then is bit 0x1 set, which falls in mask
        // 0x19 alone and so refreshes just the comment hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatistics(androidx.lifecycle.LiveData<com.veltadex.mobile.ui.model.Article.Statistics> ViewModelStatistics, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so a statistics emission updates the counts and their
        // visibility without touching the comment hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter or emission arriving mid-pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasCommentPermissionGetValue = false;
        java.lang.String commentArticleAndroidStringArticleDetailCommentHintCommentArticleAndroidStringCommentStatusPermissionDisabled = null;
        boolean viewModelStatisticsLikeCount0 = false;
        boolean viewModelStatisticsCommentCount0 = false;
        java.lang.String viewModelStatisticsLikeCountFoldNumberStringInt1 = null;
        java.lang.String viewModelStatisticsCommentCountFoldNumberStringInt1 = null;
        androidx.navigation.NavController navController = mNavController;
        androidx.lifecycle.LiveData<com.veltadex.mobile.ui.model.Article.Statistics> viewModelStatistics = null;
        int viewModelStatisticsCommentCount0ViewVISIBLEViewViewGONE = 0;
        com.veltadex.mobile.ui.model.Article.Statistics viewModelStatisticsGetValue = null;
        com.veltadex.mobile.ui.vote.VoteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCommentPermission = null;
        int viewModelStatisticsLikeCount0ViewVISIBLEViewViewGONE = 0;
        int viewModelStatisticsCommentCount = 0;
        int viewModelStatisticsLikeCount = 0;

        // Bits are 0x1 permission emitted, 0x2 statistics emitted, 0x8 view model replaced and
        // 0x10 full refresh; 0x1b is the union of these four, so a pass caused only by the
        // controller bit 0x4 skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Mask 0x19 is 0x1 | 0x8 | 0x10; for example after setViewModel only 0x8 is set, 0x8 &
            // 0x19 is non-zero, so the permission is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCommentPermission
                        viewModelHasCommentPermission = viewModel.getHasCommentPermission();
                    }
                    // Slot 0 now observes the current LiveData, replacing any earlier one; with a
                    // null view model the LiveData is null, safeUnbox turns the missing value into
                    // false, and the hint falls back to the permission-disabled string.
                    updateLiveDataRegistration(0, viewModelHasCommentPermission);


                    // read viewModel.hasCommentPermission.getValue()
                    viewModelHasCommentPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCommentPermission != null ? viewModelHasCommentPermission.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasCommentPermissionGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasCommentPermission.getValue() ? @string/article_detail_comment_hint : @string/comment_status_permission_disabled
                    commentArticleAndroidStringArticleDetailCommentHintCommentArticleAndroidStringCommentStatusPermissionDisabled = ((viewModelHasCommentPermissionGetValue) ? (commentArticle.getResources().getString(R.string.article_detail_comment_hint)) : (commentArticle.getResources().getString(R.string.comment_status_permission_disabled)));
            }
            // Mask 0x1a is 0x2 | 0x8 | 0x10, so a statistics emission reaches this block while a
            // permission emission does not.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statistics
                        viewModelStatistics = viewModel.getStatistics();
                    }
                    // Slot 1 observer, the counterpart of slot 0; its emissions come back through
                    // onChangeViewModelStatistics.
                    updateLiveDataRegistration(1, viewModelStatistics);


                    if (viewModelStatistics != null) {
                        // read viewModel.statistics.getValue()
                        viewModelStatisticsGetValue = viewModelStatistics.getValue();
                    }


                    // Null statistics leave both counts at 0, so both count views end up hidden; a
                    // count of 0 gives View.GONE, while a count of 3 gives View.VISIBLE with the
                    // folded text.
                    if (viewModelStatisticsGetValue != null) {
                        // read viewModel.statistics.getValue().getCommentCount()
                        viewModelStatisticsCommentCount = viewModelStatisticsGetValue.getCommentCount();
                        // read viewModel.statistics.getValue().getLikeCount()
                        viewModelStatisticsLikeCount = viewModelStatisticsGetValue.getLikeCount();
                    }


                    // read StringUtil.foldNumberString(viewModel.statistics.getValue().getCommentCount())
                    viewModelStatisticsCommentCountFoldNumberStringInt1 = com.veltadex.mobile.util.StringUtilKt.foldNumberString(viewModelStatisticsCommentCount);
                    // read viewModel.statistics.getValue().getCommentCount() == 0
                    viewModelStatisticsCommentCount0 = (viewModelStatisticsCommentCount) == (0);
                    // read StringUtil.foldNumberString(viewModel.statistics.getValue().getLikeCount())
                    viewModelStatisticsLikeCountFoldNumberStringInt1 = com.veltadex.mobile.util.StringUtilKt.foldNumberString(viewModelStatisticsLikeCount);
                    // read viewModel.statistics.getValue().getLikeCount() == 0
                    viewModelStatisticsLikeCount0 = (viewModelStatisticsLikeCount) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStatisticsCommentCount0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStatisticsLikeCount0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.statistics.getValue().getCommentCount() == 0 ? View.GONE : View.VISIBLE
                    viewModelStatisticsCommentCount0ViewVISIBLEViewViewGONE = ((viewModelStatisticsCommentCount0) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.statistics.getValue().getLikeCount() == 0 ? View.GONE : View.VISIBLE
                    viewModelStatisticsLikeCount0ViewVISIBLEViewViewGONE = ((viewModelStatisticsLikeCount0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only when 0x1, 0x8 or 0x10 is set, so statistics emissions leave this text
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentArticle, commentArticleAndroidStringArticleDetailCommentHintCommentArticleAndroidStringCommentStatusPermissionDisabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelStatisticsCommentCountFoldNumberStringInt1);
            // Hidden when the comment count is 0, shown otherwise, alongside the text set just
            // before.
            this.commentCount.setVisibility(viewModelStatisticsCommentCount0ViewVISIBLEViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, viewModelStatisticsLikeCountFoldNumberStringInt1);
            // A like count of 0 hides the whole Group rather than only the likeCount text.
            this.mboundView2.setVisibility(viewModelStatisticsLikeCount0ViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full-refresh pass (bit 0x10); view model and emission passes keep
            // the listener already set.
            this.navBack.setOnClickListener(mCallback82);
        }
    }
    /**
     * Runs on a back-button tap; sourceId and the clicked view are not read because only one
     * callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // navController
        androidx.navigation.NavController navController = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNull = false;



        // The controller is read at tap time, so a later setNavController takes effect without a
        // rebind; with none set the tap does nothing.
        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {


            navController.navigateUp();
        }
    }
}
