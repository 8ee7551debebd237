/*
 * Exposes the views of an article detail layout as final public fields and carries two binding
 * variables, a NavController and a TimelineOnThisDay item. The constructor hands its first three
 * arguments to ViewDataBinding and copies each of the 42 view arguments, in parameter order, into
 * the field of the same name. Storing the variables is left to the abstract setNavController and
 * setItem of a concrete subclass. The two getters return the stored fields, which are null until
 * something assigns them.
 */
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

public abstract class ArticleDetailBinding extends ViewDataBinding {

  public final TextView title;
  public final View divider;
  public final ImageView articleImage;
  public final View topDivider;
  public final TextView articleTitle;
  public final TextView checkInStatus;
  public final LinearLayout infoRow;
  /**
   * choiceGroup is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references, and that can override visibility set on those views one by one.
   */
  public final Group choiceGroup;
  public final TextView content;
  public final TextView day;
  public final ImageView shareIcon;
  public final Group groupMe;
  public final LottieAnimationView lottieView;
  public final FrameLayout adContainer;
  public final TextView likeCount;
  public final TextView tagText;
  public final TextView shareCount;
  public final TextView summary;
  public final TextView footerText;
  public final Group loginHintGroup;
  public final ImageView avatar;
  public final ImageView badge;
  public final TextView month;
  public final ImageView bookmarkIcon;
  /**
   * This progressContainer is a ConstraintLayout taken from the layout. It is assigned separately from _root,
   * which goes only to the superclass.
   */
  public final ConstraintLayout progressContainer;
  public final View headerView;
  public final ImageView backIcon;
  /**
   * barrier is a ConstraintLayout Barrier whose position follows the outer edge of the views it
   * references, so views constrained to it move when those views grow, shrink or disappear.
   */
  public final Barrier barrier;
  public final View bottomView;
  public final View separatorView;
  public final TextView titleText;
  public final ImageView imageView;
  public final TextView quizTip;
  public final TextView timeText;
  public final TextView sourceText;
  public final NestedScrollView scrollView;
  public final ConstraintLayout statusContainer;
  public final TextView bodyText;
  public final TextView hintText;
  public final TextView moreText;
  public final View moreDivider;
  public final TextView year;

  /**
   * Both variables start as null, and the getters below return these fields directly, so a
   * subclass must assign them for the getters to see a value.
   */
  protected androidx.navigation.NavController navController;

  protected TimelineOnThisDay item;

  /**
   * Each view argument is stored unchanged, and because the fields are final, a null argument
   * leaves that field null for the life of the binding.
   */
  protected ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, ImageView articleImage, View topDivider, TextView articleTitle,
      TextView checkInStatus, LinearLayout infoRow, Group choiceGroup, TextView content,
      TextView day, ImageView shareIcon, Group groupMe, LottieAnimationView lottieView,
      FrameLayout adContainer, TextView likeCount, TextView tagText, TextView shareCount,
      TextView summary, TextView footerText, Group loginHintGroup, ImageView avatar, ImageView badge,
      TextView month, ImageView bookmarkIcon, ConstraintLayout progressContainer, View headerView,
      ImageView backIcon, Barrier barrier, View bottomView, View separatorView, TextView titleText,
      ImageView imageView, TextView quizTip, TextView timeText, TextView sourceText,
      NestedScrollView scrollView, ConstraintLayout statusContainer, TextView bodyText,
      TextView hintText, TextView moreText, View moreDivider, TextView year) {
    // The superclass constructor must run first, as Java requires, and it takes the binding
    // component, the root view and the count of local fields to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.articleImage = articleImage;
    this.topDivider = topDivider;
    this.articleTitle = articleTitle;
    this.checkInStatus = checkInStatus;
    this.infoRow = infoRow;
    this.choiceGroup = choiceGroup;
    this.content = content;
    this.day = day;
    this.shareIcon = shareIcon;
    this.groupMe = groupMe;
    this.lottieView = lottieView;
    this.adContainer = adContainer;
    this.likeCount = likeCount;
    this.tagText = tagText;
    this.shareCount = shareCount;
    this.summary = summary;
    this.footerText = footerText;
    this.loginHintGroup = loginHintGroup;
    this.avatar = avatar;
    this.badge = badge;
    this.month = month;
    this.bookmarkIcon = bookmarkIcon;
    this.progressContainer = progressContainer;
    this.headerView = headerView;
    this.backIcon = backIcon;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.quizTip = quizTip;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.scrollView = scrollView;
    this.statusContainer = statusContainer;
    this.bodyText = bodyText;
    this.hintText = hintText;
    this.moreText = moreText;
    this.moreDivider = moreDivider;
    this.year = year;
  }

  /**
   * A concrete subclass supplies this setter, and getNavController sees the new value only if the
   * subclass writes it to the navController field.
   */
  public abstract void setNavController(androidx.navigation.NavController NavController);

  /**
   * A concrete subclass supplies this setter, and getItem returns the item field, so it reflects a
   * call here only if the subclass stores the value there.
   */
  public abstract void setItem(TimelineOnThisDay Item);

    /**
     * Returns the field as it stands, with no copy, which is null before any assignment.
     */
    public androidx.navigation.NavController getNavController() {
        return navController;
    }

    public TimelineOnThisDay getItem() {
        return item;
    }
}
