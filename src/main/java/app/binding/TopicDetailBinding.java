/*
 * Binds a topic detail screen to a TopicViewModel. It observes the view model's comment-permission
 * and statistics LiveData and turns them into the hint text, the comment count and the like count,
 * along with their visibility. Setters and LiveData changes each set a dirty bit and request a
 * rebind, and executeBindings recomputes only the parts whose bits are set. Taps on the comment
 * icon reach _internalCallbackOnClick, which calls navigateUp on the NavController given through
 * setNavController.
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
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.Article;
import app.util.misc.TextFormatUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.topic.TopicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicDetailBinding extends TopicBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.refreshLayout, 6);
    viewsWithIds.put(R.id.recyclerView, 7);
    viewsWithIds.put(R.id.toolbarBackground, 8);
    viewsWithIds.put(R.id.fixedBack, 9);
    viewsWithIds.put(R.id.fixedShare, 10);
    viewsWithIds.put(R.id.share, 11);
    viewsWithIds.put(R.id.actionBarBackground, 12);
    viewsWithIds.put(R.id.actionBarDivider, 13);
    viewsWithIds.put(R.id.likeContainer, 14);
    viewsWithIds.put(R.id.likeAnimator, 15);
    viewsWithIds.put(R.id.actionComment, 16);
    viewsWithIds.put(R.id.scrollIndicator, 17);
    viewsWithIds.put(R.id.actionGroup, 18);
  }

  private final ConstraintLayout rootLayout;
  private final Group likeCountGroup;

  private final View.OnClickListener commentClickListener;

  // Bits of bindings that still need to run; -1 forces the first full pass.
  private long dirtyFlags = -1;

  public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
    // There are nineteen slots: slot 0 is the root, slots 1 to 5 come from tagged views, and the
    // ids above fill slots 6 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  private TopicDetailBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 2 reserves two observed local fields: 0 for the comment-permission LiveData and 1 for
    // the statistics LiveData.
    super(bindingComponent, root, 2
        , (View) bindings[12]
        , (View) bindings[13]
        , (LottieAnimationView) bindings[16]
        , (Group) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (LottieAnimationView) bindings[15]
        , (View) bindings[14]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (ImageView) bindings[17]
        , (ImageView) bindings[11]
        , (View) bindings[8]
    );
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.likeCountGroup = (Group) bindings[2];
    this.likeCountGroup.setTag(null);
    this.commentIcon.setTag(null);

    setRootTag(root);
    // The 1 is the sourceViewId handed back to _internalCallbackOnClick, which does not read it
    // because this binding has a single click target.
    commentClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 43 sets the NavController and id 70 sets the view model; other ids return false.
    if (43 == variableId) {
      setNavController((NavController) variable);
    } else if (70 == variableId) {
      setViewModel((TopicViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is the full-refresh bit. It appears in every mask tested in executeBindings, so
      // everything is recomputed and the click listener is attached.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings,
        // so each LiveData change marks only its own dirty bit.
        return onChangeHasCommentPermission((LiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeStatistics((LiveData<Article.Statistics>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHasCommentPermission(LiveData<Boolean> viewModelHasCommentPermission, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatistics(LiveData<Article.Statistics> viewModelStatistics, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setNavController(NavController NavController) {
    this.navController = NavController;
    synchronized (this) {
      // No view depends on the NavController; the click callback reads it at tap time, so a new
      // value takes effect without view work.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TopicViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 falls inside both masks 0x19 and 0x1a, so a new view model causes both LiveData to
      // be re-read and their observers re-registered.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceViewId, View callbackArg_0) {
    NavController viewModelNavController = navController;
    boolean viewModelNavControllerJavaLangObjectNull = (viewModelNavController) != (null);
    if (viewModelNavControllerJavaLangObjectNull) {
      // With no NavController set, the tap does nothing.
      viewModelNavController.navigateUp();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and resetting under the lock keeps any flag set by a concurrent setter or LiveData
      // change for the next pass.
      this.dirtyFlags = 0;
    }
    TopicViewModel viewModel = this.viewModel;
    Article.Statistics viewModelStatisticsValue = null;
    String commentHint = null;
    int commentCountVisibility = 0;
    int likeCountVisibility;
    String likeCountText;
    String commentCountText;
    // 0x1b is the union of the permission mask 0x19 (bits 0x1, 0x8, 0x10) and the statistics mask
    // 0x1a (bits 0x2, 0x8, 0x10).
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Boolean> viewModelHasCommentPermission;
        if (viewModel != null) {
          viewModelHasCommentPermission = viewModel.getHasCommentPermission();
        } else {
          viewModelHasCommentPermission = null;
        }
        // Registering on every pass moves the observer to the current view model's LiveData, or
        // drops it when that is null. Later changes then arrive through onFieldChange with
        // localFieldId 0.
        updateLiveDataRegistration(0, viewModelHasCommentPermission);
        // safeUnbox turns a missing LiveData or a null value into false, which selects the
        // permission-disabled string below.
        boolean hasCommentPermission = ViewDataBinding.safeUnbox(viewModelHasCommentPermission != null ? viewModelHasCommentPermission.getValue() : null);
        if ((dirtyFlags & 0x19L) != 0) {
          // The branch bits go only into the local copy and record which side was taken.
          dirtyFlags |= hasCommentPermission ? 0x40L : 0x20L;
        }
        commentHint = titleText.getResources()
            .getString(hasCommentPermission ? R.string.article_detail_comment_hint
                : R.string.comment_status_permission_disabled);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Article.Statistics> viewModelStatistics;
        if (viewModel != null) {
          viewModelStatistics = viewModel.getStatistics();
        } else {
          viewModelStatistics = null;
        }
        updateLiveDataRegistration(1, viewModelStatistics);
        if (viewModelStatistics != null) {
          viewModelStatisticsValue = viewModelStatistics.getValue();
        }
        int statisticsCommentCount;
        int statisticsLikeCount;
        // With no statistics value, both counts default to zero, which hides the comment count and
        // the like-count group.
        if (viewModelStatisticsValue != null) {
          statisticsCommentCount = viewModelStatisticsValue.getCommentCount();
          statisticsLikeCount = viewModelStatisticsValue.getLikeCount();
        } else {
          statisticsCommentCount = 0;
          statisticsLikeCount = 0;
        }
        commentCountText = TextFormatUtils.formatCount(statisticsCommentCount);
        boolean noComments = statisticsCommentCount == 0;
        likeCountText = TextFormatUtils.formatCount(statisticsLikeCount);
        boolean noLikes = statisticsLikeCount == 0;
        if ((dirtyFlags & 0x1aL) != 0) {
          dirtyFlags |= noComments ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          dirtyFlags |= noLikes ? 0x100L : 0x80L;
        }
        // For example, 12 comments gives VISIBLE and formatted text, while 0 gives GONE even
        // though formatCount still produced text.
        commentCountVisibility = noComments ? View.GONE : View.VISIBLE;
        likeCountVisibility = noLikes ? View.GONE : View.VISIBLE;
      } else {
        commentCountText = null;
        likeCountVisibility = 0;
        likeCountText = null;
      }
    } else {
      commentCountText = null;
      likeCountText = null;
      likeCountVisibility = 0;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setTextOrHide(this.titleText, commentHint);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setTextOrHide(this.countText, commentCountText);
      // Visibility is applied after setTextOrHide, so the zero-count rule decides the final
      // visibility of countText.
      this.countText.setVisibility(commentCountVisibility);
      BindingAdapters.setTextOrHide(this.subtitleText, likeCountText);
      this.likeCountGroup.setVisibility(likeCountVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full refresh, because the listener object is created once in the
      // constructor.
      this.commentIcon.setOnClickListener(commentClickListener);
    }
  }
}
