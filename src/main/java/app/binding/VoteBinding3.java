/*
 * Binds a vote screen layout to a VoteViewModel and a NavController. Setting either one stores it,
 * sets a bit in mDirtyFlags and requests a rebind. The view model's comment-permission and
 * statistics LiveData report changes through onFieldChange as local fields 0 and 1.
 * executeBindings takes and clears the bits under the object lock and recomputes only the affected
 * groups: a hint string chosen by the permission flag, and formatted comment and like counts that
 * hide their views at zero. The back button navigates up through the NavController, which is read
 * at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.BR;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.vote.VoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.model.Article;
import app.util.misc.TextFormatUtils;

public class VoteBinding3 extends VoteBinding2 implements OnClickListener.Listener {

    /**
     * There are no included layouts. The 19-slot array holds tagged views at indices 0 to 5 and
     * the id-mapped views below at 6 to 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludesVote;
    private static final SparseIntArray sViewsWithIdsVote;

    static {
        sIncludesVote = null;
        sViewsWithIdsVote = new SparseIntArray();
        sViewsWithIdsVote.put(R.id.refreshLayout, 6);
        sViewsWithIdsVote.put(R.id.recyclerView, 7);
        sViewsWithIdsVote.put(R.id.toolbarBackground, 8);
        sViewsWithIdsVote.put(R.id.fixedBack, 9);
        sViewsWithIdsVote.put(R.id.fixedShare, 10);
        sViewsWithIdsVote.put(R.id.share, 11);
        sViewsWithIdsVote.put(R.id.actionBarBackground, 12);
        sViewsWithIdsVote.put(R.id.actionBarDivider, 13);
        sViewsWithIdsVote.put(R.id.likeContainer, 14);
        sViewsWithIdsVote.put(R.id.likeAnimator, 15);
        sViewsWithIdsVote.put(R.id.actionComment, 16);
        sViewsWithIdsVote.put(R.id.scrollIndicator, 17);
        sViewsWithIdsVote.put(R.id.actionGroup, 18);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final Group commentGroup;

    // click handlers
    private final View.OnClickListener clickListener;

    // values
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills the 19 slots from the inflated root, and the private constructor unpacks
     * them.
     */
    public VoteBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludesVote, sViewsWithIdsVote));
    }

    private VoteBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange. The
        // view arguments follow the superclass parameter order, so their positions must not
        // change.
        super(
                bindingComponent,
                root,
                2,
                (View) bindings[12],
                (View) bindings[13],
                (LottieAnimationView) bindings[16],
                (Group) bindings[18],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (LottieAnimationView) bindings[15],
                (View) bindings[14],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[6],
                (ImageView) bindings[17],
                (ImageView) bindings[11],
                (View) bindings[8]);
        // Tagged views have their binding tags cleared once they are bound. rootLayout and
        // commentGroup are kept as fields of this class.
        this.percentText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentGroup = (Group) bindings[2];
        this.commentGroup.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Leaves only 0x10 set, so the first pass computes every group and attaches the
        // back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and lies in the 0x19, 0x1a and 0x1b masks, so it reruns
            // every block in executeBindings. There are no child bindings to invalidate.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means only a non-zero flag set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHasCommentPermission((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeStatistics((LiveData<Article.Statistics>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Reacts only to BR._all. Bit 0x1 lies in 0x19, so a permission change recomputes only the
     * hint string.
     */
    private boolean onChangeHasCommentPermission(LiveData<Boolean> observer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies in 0x1a, so a statistics change recomputes the counts and their visibility but
     * not the hint.
     */
    private boolean onChangeStatistics(LiveData<Article.Statistics> observer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. 43 and 70 are the same ids each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        } else if (70 == variableId) {
            setViewModel((VoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavController(androidx.navigation.NavController navController) {
        // No block in executeBindings tests bit 0x4. mNavController is read only when the back
        // button is clicked.
        this.mNavController = navController;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VoteViewModel viewModel) {
        // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read both
        // LiveData sources and move both registrations onto them.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so bits raised during this pass stay set for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelHasCommentPermission = null;
        LiveData<Article.Statistics> viewModelStatistics = null;
        Article.Statistics viewModelStatisticsGetValue = null;
        boolean viewModelHasCommentPermissionViewModelHasCommentPermissionNull = false;
        String viewModelHasCommentPermissionHint = null;
        int viewModelStatisticsCommentCount1 = 0;
        int viewModelStatisticsLikeCountViewModelStatisticsLikeCount = 0;
        boolean viewModelStatisticsCommentCountInt0Boolean = false;
        boolean viewModelStatisticsLikeCountInt0Boolean = false;
        String viewModelStatisticsCommentCountFormatted = null;
        String viewModelStatisticsLikeCountFormatted = null;
        int viewModelStatisticsCommentCountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelStatisticsLikeCountBooleanViewGONEViewVISIBLE = 0;

        // 0x1b is the union of the two inner masks. The reads are skipped when the only change is
        // the nav controller (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.hasCommentPermission
                viewModelHasCommentPermission = viewModel != null ? viewModel.getHasCommentPermission() : null;
                // Ties local field 0 to the current permission LiveData, so its updates come back
                // as onFieldChange id 0.
                updateLiveDataRegistration(0, viewModelHasCommentPermission);


                // read ViewDataBinding.safeUnbox(viewModel.hasCommentPermission.getValue())
                viewModelHasCommentPermissionViewModelHasCommentPermissionNull = ViewDataBinding.safeUnbox(viewModelHasCommentPermission != null ? viewModelHasCommentPermission.getValue() : null);
                // Bits 0x40 and 0x20 record the chosen branch in the local copy only. Example: a
                // null view model or a null value unboxes to false and selects
                // comment_status_permission_disabled, while true selects
                // article_detail_comment_hint. The string is resolved through percentText's
                // resources.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelHasCommentPermissionViewModelHasCommentPermissionNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.hasCommentPermission.getValue()) ? @string/article_detail_comment_hint : @string/comment_status_permission_disabled
                viewModelHasCommentPermissionHint = this.percentText.getResources().getString(viewModelHasCommentPermissionViewModelHasCommentPermissionNull ? R.string.article_detail_comment_hint : R.string.comment_status_permission_disabled);
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.statistics
                viewModelStatistics = viewModel != null ? viewModel.getStatistics() : null;
                // Ties local field 1 to the current statistics LiveData, so a new value comes back
                // as onFieldChange id 1.
                updateLiveDataRegistration(1, viewModelStatistics);


                if (viewModelStatistics != null) {
                    // read viewModel.statistics.getValue()
                    viewModelStatisticsGetValue = viewModelStatistics.getValue();
                }


                // With a null LiveData or a null value, both counts stay 0, so both dependent
                // views end up GONE.
                if (viewModelStatisticsGetValue != null) {
                    // read viewModel.statistics.getValue().commentCount
                    viewModelStatisticsCommentCount1 = viewModelStatisticsGetValue.getCommentCount();
                    // read viewModel.statistics.getValue().likeCount
                    viewModelStatisticsLikeCountViewModelStatisticsLikeCount = viewModelStatisticsGetValue.getLikeCount();
                }

                // read TextFormatUtils.formatCount(viewModel.statistics.getValue().commentCount)
                viewModelStatisticsCommentCountFormatted = TextFormatUtils.formatCount(viewModelStatisticsCommentCount1);
                // read viewModel.statistics.getValue().commentCount == 0
                viewModelStatisticsCommentCountInt0Boolean = (viewModelStatisticsCommentCount1) == (0);
                // read TextFormatUtils.formatCount(viewModel.statistics.getValue().likeCount)
                viewModelStatisticsLikeCountFormatted = TextFormatUtils.formatCount(viewModelStatisticsLikeCountViewModelStatisticsLikeCount);
                // read viewModel.statistics.getValue().likeCount == 0
                viewModelStatisticsLikeCountInt0Boolean = (viewModelStatisticsLikeCountViewModelStatisticsLikeCount) == (0);
                // Example: commentCount 0 and likeCount 12 set bits 0x400 and 0x80. countText is
                // then hidden, while commentGroup stays visible and titleText receives
                // formatCount(12).
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStatisticsCommentCountInt0Boolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStatisticsLikeCountInt0Boolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.statistics.getValue().commentCount == 0 ? View.GONE : View.VISIBLE
                viewModelStatisticsCommentCountJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelStatisticsCommentCountInt0Boolean) ? View.GONE : View.VISIBLE);
                // read viewModel.statistics.getValue().likeCount == 0 ? View.GONE : View.VISIBLE
                viewModelStatisticsLikeCountBooleanViewGONEViewVISIBLE = ((viewModelStatisticsLikeCountInt0Boolean) ? View.GONE : View.VISIBLE);
            }
        }
        // Applies the hint only when one of the 0x19 bits was set, leaving percentText untouched
        // when only the statistics changed.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setTextOrHide(this.percentText, viewModelHasCommentPermissionHint);
        }
        // countText receives the comment count and hides at zero. titleText receives the like
        // count, and commentGroup's visibility follows the like count.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setTextOrHide(this.countText, viewModelStatisticsCommentCountFormatted);
            this.countText.setVisibility(viewModelStatisticsCommentCountJavaLangObjectNullViewVISIBLEViewGONE);
            BindingAdapters.setTextOrHide(this.titleText, viewModelStatisticsLikeCountFormatted);
            this.commentGroup.setVisibility(viewModelStatisticsLikeCountBooleanViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full refresh, which happens at construction, and it
        // stays in place through later passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModelNavController != null
        boolean viewModelNavControllerJavaLangObjectNull = false;
        // clickListener, created with id 1, is attached only to backButton in this class, so
        // sourceId is not checked. With no NavController set, the click does nothing.
        androidx.navigation.NavController viewModelNavController = mNavController;


        viewModelNavControllerJavaLangObjectNull = (viewModelNavController) != (null);
        if (viewModelNavControllerJavaLangObjectNull) {
            viewModelNavController.navigateUp();
        }
    }
}
