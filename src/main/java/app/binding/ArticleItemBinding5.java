/*
 * Binds one article list item to its views. Three setters store the click handler, the article and
 * the expanded flag, and each sets its own bit in dirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, works out extra bits for the read
 * state, the expanded state and whether a recommend tag exists, and then writes only the views
 * whose inputs changed. The root click listener is attached once, on a full invalidate, and reads
 * the current handler and article only when a click arrives.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.list.ViewBindings;
import app.model.Article;
import app.model.ArticleListener2;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

/**
 * Implementing the click Listener lets the callback object made in the constructor route clicks
 * back into _internalCallbackOnClick.
 */
public class ArticleItemBinding5 extends LotteryResultBinding2 implements com.veltadex.mobile.generated.callback.OnClickListener.Listener  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no expression are placed by id into slots 9 to 15 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  private final Group footerGroup;
  private final View.OnClickListener clickListener;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 9);
      sViewsWithIds.put(R.id.recommendIcon, 10);
      sViewsWithIds.put(R.id.likeIcon, 11);
      sViewsWithIds.put(R.id.commentIcon, 12);
      sViewsWithIds.put(R.id.commentGroup, 13);
      sViewsWithIds.put(R.id.collectIcon, 14);
      sViewsWithIds.put(R.id.collectGroup, 15);
  }

  /**
   * Bits: 0x1 handler, 0x2 article, 0x4 expanded, 0x8 full invalidate. 0x10/0x20 (unread/read),
   * 0x40/0x80 (collapsed/expanded) and 0x100/0x200 (no tag/tag) are only set on the local copy
   * inside executeBindings. The starting value of -1 is replaced by 0x8 when the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ArticleItemBinding5(DataBindingComponent bindingComponent, View root) {
    // 16 is the slot count, one more than the highest index used, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ArticleItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, so no change notifications are ever routed to
    // onFieldChange.
    super(bindingComponent, root, 0
          , (TextView) bindings[8]
          , (Group) bindings[15]
          , (LottieAnimationView) bindings[14]
          , (TextView) bindings[7]
          , (Group) bindings[13]
          , (ImageView) bindings[12]
          , (View) bindings[9]
          , (ImageView) bindings[3]
          , (TextView) bindings[5]
          , (TextView) bindings[6]
          , (ImageView) bindings[11]
          , (ImageView) bindings[10]
          , (TextView) bindings[1]
          , (TextView) bindings[4]
          );
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerGroup = (Group) bindings[2];
    this.footerGroup.setTag(null);
    this.actionText.setTag(null);
    this.footerText.setTag(null);

    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Source id 1 comes back as sourceId on a click; there is only one listener, so the callback
    // ignores it.
    clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);

    // Forces the first executeBindings to be a full pass, which is also what attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone passes the 0xa, 0xe and 0x8 masks, so every view
        // block runs.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 16, 5 and 54 are the variable ids for the handler, the article and the expanded flag; any
    // other id returns false and is left unset.
    if (16 == variableId) {
      setClickHandler((ArticleListener2) variable);
    }
    else if (5 == variableId) {
      setArticle((Article) variable);
    }
    else if (54 == variableId) {
      // Unboxing the Object to boolean throws NullPointerException if the variable is null.
      setExpanded((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArticle(Article article) {
    this.lotteryModel = article;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Notifies observers of property 5, then schedules executeBindings, which picks up the 0x2 bit
    // set just above.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setClickHandler(ArticleListener2 ClickHandler) {
    this.resultModel = ClickHandler;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setter that runs during binding sets fresh bits
    // and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String lotteryModelShareTitle = null;
    java.lang.String lotteryModelRecommendTag = null;
    java.lang.String stringValueOfLotteryModelStatisticsCommentCount = null;
    java.lang.String stringValueOfLotteryModelStatisticsCollectCount = null;
    java.lang.String stringValueOfLotteryModelStatisticsLikeCount = null;
    boolean lotteryModelUserStatesHasRead = false;
    boolean hasRecommendTag = false;
    int footerGroupVisibility = 0;
    Article lotteryModel = this.lotteryModel;
    int lotteryModelUserStatesHasReadViewDataBindingGetColormFooterT1 = 0;
    java.lang.String lotteryModelTitle = null;
    int lotteryModelStatisticsLikeCount = 0;
    int lotteryModelStatisticsCommentCount = 0;
    int lotteryModelStatisticsCollectCount = 0;
    Article.Statistics lotteryModelStatistics = null;
    boolean expanded = this.expanded;
    Article.UserStates lotteryModelUserStates = null;

    // 0xa means the article changed (0x2) or a full invalidate (0x8).
    if ((dirtyFlags & 0xaL) != 0) {

      // With a null article every value keeps its default: null strings and zero counts, so the
      // count views show "0".
      if (lotteryModel != null) {
        // read lotteryModel.title
        lotteryModelTitle = lotteryModel.getTitle();
        // read lotteryModel.statistics
        lotteryModelStatistics = lotteryModel.getStatistics();
        // read lotteryModel.userStates
        lotteryModelUserStates = lotteryModel.getUserStates();
        // read lotteryModel.recommendTag
        lotteryModelRecommendTag = lotteryModel.getRecommendTag();
        // read lotteryModel.shareTitle
        lotteryModelShareTitle = lotteryModel.getShareTitle();
      }

      if (lotteryModelStatistics != null) {
        // read lotteryModel.statistics.likeCount
        lotteryModelStatisticsLikeCount = lotteryModelStatistics.getLikeCount();
        // read lotteryModel.statistics.commentCount
        lotteryModelStatisticsCommentCount = lotteryModelStatistics.getCommentCount();
        // read lotteryModel.statistics.collectCount
        lotteryModelStatisticsCollectCount = lotteryModelStatistics.getCollectCount();
      }
      if (lotteryModelUserStates != null) {
        // read lotteryModel.userStates.hasRead
        lotteryModelUserStatesHasRead = lotteryModelUserStates.getHasRead();
      }
      if(lotteryModelUserStatesHasRead) {
              dirtyFlags |= 0x20L;
      }
      else {
              dirtyFlags |= 0x10L;
      }

      // A missing statistics object leaves the counts at 0, giving "0", "0", "0".
      stringValueOfLotteryModelStatisticsLikeCount = String.valueOf(lotteryModelStatisticsLikeCount);
      stringValueOfLotteryModelStatisticsCommentCount = String.valueOf(lotteryModelStatisticsCommentCount);
      stringValueOfLotteryModelStatisticsCollectCount = String.valueOf(lotteryModelStatisticsCollectCount);

      // read articles are shown with the hint color, unread ones with the primary color
      lotteryModelUserStatesHasReadViewDataBindingGetColormFooterT1 = lotteryModelUserStatesHasRead ? ViewDataBinding.getColorFromResource(footerText, R.color.textHint) : ViewDataBinding.getColorFromResource(footerText, R.color.textPrimary);
    }
    // 0xe means the article, the expanded flag or a full invalidate; the chosen bit decides
    // whether the tag check below runs.
    if ((dirtyFlags & 0xeL) != 0) {
        if(expanded) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // The tag is read again here because when only expanded changed (0x4), the article block above
    // was skipped and lotteryModelRecommendTag is still null.
    if ((dirtyFlags & 0x80L) != 0) {

      if (lotteryModel != null) {
        lotteryModelRecommendTag = lotteryModel.getRecommendTag();
      }
      // TextUtils.isEmpty is true for both null and "", so either one counts as no tag.
      hasRecommendTag = !TextUtils.isEmpty(lotteryModelRecommendTag);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A collapsed item hides the footer whatever its tag. For example, expanded with tag "x"
        // gives VISIBLE, collapsed with tag "x" gives GONE, and expanded with a null tag gives
        // GONE.
        if(!expanded) {
            hasRecommendTag = false;
        }
        if(hasRecommendTag) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }

        // GONE also removes the group's views from layout, not just from sight.
        footerGroupVisibility = hasRecommendTag ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, stringValueOfLotteryModelStatisticsCommentCount);
      TextViewBindingAdapter.setText(this.messageText, stringValueOfLotteryModelStatisticsCollectCount);
      ViewBindings.loadImageWithRadius(this.avatarImage, lotteryModelShareTitle);
      ViewBindings.setTitleText(this.nameText, lotteryModel, false);
      TextViewBindingAdapter.setText(this.dateText, stringValueOfLotteryModelStatisticsLikeCount);
      TextViewBindingAdapter.setText(this.actionText, lotteryModelRecommendTag);
      // The colour is the hint or primary colour chosen above from hasRead; an article with no
      // user states counts as unread.
      this.footerText.setTextColor(lotteryModelUserStatesHasReadViewDataBindingGetColormFooterT1);
      TextViewBindingAdapter.setText(this.footerText, lotteryModelTitle);
    }
    // The listener object never changes and reads the fields at click time, so it only needs
    // attaching on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
    // Visibility depends on both the article and expanded, so it uses the wider 0xe mask rather
    // than 0xa.
    if ((dirtyFlags & 0xeL) != 0) {

      this.footerGroup.setVisibility(footerGroupVisibility);
    }
  }


  /**
   * A click with no handler set does nothing; the article is passed as it is at click time and may
   * be null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // resultModel != null
    boolean resultModelJavaLangObjectNull = false;
    // resultModel
    ArticleListener2 resultModel = this.resultModel;
    // lotteryModel
    Article lotteryModel = this.lotteryModel;



    resultModelJavaLangObjectNull = (resultModel) != (null);
    if (resultModelJavaLangObjectNull) {




      resultModel.onArticleClicked(lotteryModel);
    }
  }
}
