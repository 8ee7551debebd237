/*
 * Declares the views of a two-option vote footer and the Vote they display. The views are a title,
 * an option container, a result container, a status and a total count. For each option there is a
 * mirrored set of text, icon, image, count, percent, bar, check mark, background and Group. A
 * subclass implements setVote and fills the views; this base only stores the view references and
 * the variable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.model.Vote;

public abstract class ArticleFooterBinding extends ViewDataBinding {
  /**
   * Holds the Vote last stored through the subclass's setVote. It stays null until then, and
   * getVote returns this same reference.
   */
  protected Vote mVote;

  public final TextView voteTitle;

  public final Barrier barrier;

  public final LinearLayout optionContainer;

  public final TextView firstOptionText;

  public final ImageView firstOptionIcon;

  public final View firstOptionBackground;

  public final TextView firstOptionCount;

  public final ImageView firstOptionCheck;

  public final ImageView firstOptionImage;

  public final TextView firstOptionPercent;

  public final View firstOptionBar;

  /**
   * A ConstraintLayout Group lets each option row be shown or hidden as one unit through a single
   * visibility call.
   */
  public final Group firstOptionGroup;

  public final TextView secondOptionText;

  public final ImageView secondOptionIcon;

  public final TextView secondOptionPercent;

  public final View secondOptionBar;

  public final Group secondOptionGroup;

  public final ImageView secondOptionCheck;

  public final TextView secondOptionCount;

  public final LinearLayout resultContainer;

  public final ImageView secondOptionImage;

  public final TextView voteStatus;

  public final TextView voteCount;

  public final View secondOptionBackground;

  public final View bottomDivider;

  /**
   * Each passed view is assigned to the field of the same name, so the caller's argument order
   * must match this parameter list. _localFieldCount sizes the superclass's table of observed
   * fields.
   */
  protected ArticleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView voteTitle, Barrier barrier, LinearLayout optionContainer, TextView firstOptionText,
      ImageView firstOptionIcon, View firstOptionBackground, TextView firstOptionCount,
      ImageView firstOptionCheck, ImageView firstOptionImage, TextView firstOptionPercent,
      View firstOptionBar, Group firstOptionGroup, TextView secondOptionText,
      ImageView secondOptionIcon, TextView secondOptionPercent, View secondOptionBar,
      Group secondOptionGroup, ImageView secondOptionCheck, TextView secondOptionCount,
      LinearLayout resultContainer, ImageView secondOptionImage, TextView voteStatus,
      TextView voteCount, View secondOptionBackground, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteTitle = voteTitle;
    this.barrier = barrier;
    this.optionContainer = optionContainer;
    this.firstOptionText = firstOptionText;
    this.firstOptionIcon = firstOptionIcon;
    this.firstOptionBackground = firstOptionBackground;
    this.firstOptionCount = firstOptionCount;
    this.firstOptionCheck = firstOptionCheck;
    this.firstOptionImage = firstOptionImage;
    this.firstOptionPercent = firstOptionPercent;
    this.firstOptionBar = firstOptionBar;
    this.firstOptionGroup = firstOptionGroup;
    this.secondOptionText = secondOptionText;
    this.secondOptionIcon = secondOptionIcon;
    this.secondOptionPercent = secondOptionPercent;
    this.secondOptionBar = secondOptionBar;
    this.secondOptionGroup = secondOptionGroup;
    this.secondOptionCheck = secondOptionCheck;
    this.secondOptionCount = secondOptionCount;
    this.resultContainer = resultContainer;
    this.secondOptionImage = secondOptionImage;
    this.voteStatus = voteStatus;
    this.voteCount = voteCount;
    this.secondOptionBackground = secondOptionBackground;
    this.bottomDivider = bottomDivider;
  }

  public Vote getVote() {
    return mVote;
  }

  public abstract void setVote(Vote vote);
}
