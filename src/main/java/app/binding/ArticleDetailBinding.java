package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.TimelineOnThisDay;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a detail layout driven by a TimelineOnThisDay item and an i_2 variable. Views
 * are assigned once and are final.
 */
public abstract class ArticleDetailBinding extends ViewDataBinding {

  public final TextView title;
  public final View divider;
  public final ImageView cover;
  public final View topDivider;
  public final TextView author;
  public final TextView date;
  public final LinearLayout infoRow;
  /**
   * ConstraintLayout Groups set visibility for all their referenced views together, so hiding a
   * Group overrides the visibility of its members.
   */
  public final Group infoGroup;
  public final TextView readCount;
  public final TextView commentCount;
  public final ImageView shareIcon;
  public final Group actionGroup;
  public final LottieAnimationView lottieView;
  public final FrameLayout adContainer;
  public final TextView likeCount;
  public final TextView tagText;
  public final TextView shareCount;
  public final TextView summary;
  public final TextView footerText;
  public final Group loadingGroup;
  public final ImageView avatar;
  public final ImageView badge;
  public final TextView categoryText;
  public final ImageView bookmarkIcon;
  /**
   * This root is a ConstraintLayout taken from the layout. It is assigned separately from _root,
   * which goes only to the superclass.
   */
  public final ConstraintLayout root;
  public final View headerView;
  public final ImageView backIcon;
  /**
   * A Barrier positions itself from the views it references, so its location shifts when those
   * views change size or visibility.
   */
  public final Barrier barrier;
  public final View bottomView;
  public final View separatorView;
  public final TextView titleText;
  public final ImageView imageView;
  public final TextView statusText;
  public final TextView timeText;
  public final TextView sourceText;
  public final NestedScrollView scrollView;
  public final ConstraintLayout contentLayout;
  public final TextView bodyText;
  public final TextView hintText;
  public final TextView moreText;
  public final View moreDivider;
  public final TextView extraText;

  /**
   * Null until setNavController assigns it.
   */
  protected androidx.navigation.NavController navController;

  /**
   * Null until setItem assigns it.
   */
  protected TimelineOnThisDay item;

  /**
   * Argument order must match the subclass call exactly. Many parameters share TextView, ImageView
   * or View, so a swap compiles and binds the wrong view.
   */
  protected ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, ImageView cover, View topDivider, TextView author,
      TextView date, LinearLayout infoRow, Group infoGroup, TextView readCount,
      TextView commentCount, ImageView shareIcon, Group actionGroup, LottieAnimationView lottieView,
      FrameLayout adContainer, TextView likeCount, TextView tagText, TextView shareCount,
      TextView summary, TextView footerText, Group loadingGroup, ImageView avatar, ImageView badge,
      TextView categoryText, ImageView bookmarkIcon, ConstraintLayout root, View headerView,
      ImageView backIcon, Barrier barrier, View bottomView, View separatorView, TextView titleText,
      ImageView imageView, TextView statusText, TextView timeText, TextView sourceText,
      NestedScrollView scrollView, ConstraintLayout contentLayout, TextView bodyText,
      TextView hintText, TextView moreText, View moreDivider, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.cover = cover;
    this.topDivider = topDivider;
    this.author = author;
    this.date = date;
    this.infoRow = infoRow;
    this.infoGroup = infoGroup;
    this.readCount = readCount;
    this.commentCount = commentCount;
    this.shareIcon = shareIcon;
    this.actionGroup = actionGroup;
    this.lottieView = lottieView;
    this.adContainer = adContainer;
    this.likeCount = likeCount;
    this.tagText = tagText;
    this.shareCount = shareCount;
    this.summary = summary;
    this.footerText = footerText;
    this.loadingGroup = loadingGroup;
    this.avatar = avatar;
    this.badge = badge;
    this.categoryText = categoryText;
    this.bookmarkIcon = bookmarkIcon;
    this.root = root;
    this.headerView = headerView;
    this.backIcon = backIcon;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.statusText = statusText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.hintText = hintText;
    this.moreText = moreText;
    this.moreDivider = moreDivider;
    this.extraText = extraText;
  }

  public abstract void setNavController(androidx.navigation.NavController NavController);

  public abstract void setItem(TimelineOnThisDay Item);
}
