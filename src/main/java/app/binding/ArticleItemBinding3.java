/*
 * Holds the 21 views of an article item layout as final public fields and one TimelineOnThisDay
 * binding variable, mItem. The constructor passes its first three arguments to ViewDataBinding and
 * copies each view argument, in order, into the field of the same name. Storing the item is left
 * to the abstract setItem of a concrete subclass. getItem reads mItem back and returns null until
 * something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.TimelineOnThisDay;

public abstract class ArticleItemBinding3 extends ViewDataBinding {

  public final View divider;
  public final View spacer;
  public final ImageView cover;
  public final View bottomLine;
  public final TextView title;
  public final TextView subtitle;
  public final TextView author;
  public final ConstraintLayout container;
  public final TextView date;
  /**
   * guideline is a ConstraintLayout Guideline, an invisible anchor line that draws nothing and
   * exists only for other views to be constrained to.
   */
  public final Guideline guideline;
  public final View separator;
  public final FrameLayout adContainer;
  public final TextView comments;
  public final View footerDivider;
  public final ConstraintLayout footer;
  public final View emptyView;
  public final TextView monthLabel;
  /**
   * scrollView is a plain android ScrollView, which scrolls vertically and accepts only one direct
   * child.
   */
  public final ScrollView scrollView;
  public final TextView tagLabel;
  public final View loadingView;
  public final TextView moreLabel;
  protected TimelineOnThisDay mItem;

  protected ArticleItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , View divider, View spacer, ImageView cover, View bottomLine, TextView title,
        TextView subtitle, TextView author, ConstraintLayout container, TextView date,
        Guideline guideline, View separator, FrameLayout adContainer, TextView comments,
        View footerDivider, ConstraintLayout footer, View emptyView, TextView monthLabel,
        ScrollView scrollView, TextView tagLabel, View loadingView, TextView moreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.spacer = spacer;
    this.cover = cover;
    this.bottomLine = bottomLine;
    this.title = title;
    this.subtitle = subtitle;
    this.author = author;
    this.container = container;
    this.date = date;
    this.guideline = guideline;
    this.separator = separator;
    this.adContainer = adContainer;
    this.comments = comments;
    this.footerDivider = footerDivider;
    this.footer = footer;
    this.emptyView = emptyView;
    this.monthLabel = monthLabel;
    this.scrollView = scrollView;
    this.tagLabel = tagLabel;
    this.loadingView = loadingView;
    this.moreLabel = moreLabel;
  }

  /**
   * A concrete subclass implements this, and getItem below returns mItem, so the two agree only if
   * the subclass stores the value in mItem.
   */
  public abstract void setItem(TimelineOnThisDay Item);

  /**
   * Returns mItem directly, with no copy, which is null before assignment.
   */
  public TimelineOnThisDay getItem() {
    return mItem;
  }
}
