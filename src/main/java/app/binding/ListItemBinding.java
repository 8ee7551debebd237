/*
 * Holds the views of a list item: avatar, icon, name, time, divider, like animation, like count
 * and icon, comment count, share and more controls, plus a nested StringBinding for the content.
 * All are final and set once by the constructor. Four protected fields hold variables: the item, a
 * color resource, a visibility value and an action state. Subclasses implement the two abstract
 * setters declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.Comment;
import app.model.CommentActions;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView commentCount;

  /**
   * A nested binding rather than a view, so the content's own views and variables are reached
   * through it.
   */
  @NonNull
  public final StringBinding contentContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  protected Comment mItem;

  /**
   * Holds the value passed to setColorRes; it reads 0 until a subclass stores one.
   */
  protected int mColorRes;

  /**
   * Holds the value passed to setVisibilityState; it reads 0 until a subclass stores one.
   */
  protected int mVisibility;

  protected CommentActions mState;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView icon, TextView name, TextView time, View divider,
      LottieAnimationView likeAnimation, TextView likeCount, ImageView likeIcon,
      TextView commentCount, StringBinding contentContainer, ImageView shareIcon, TextView shareCount,
      ImageView moreIcon, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.name = name;
    this.time = time;
    this.divider = divider;
    this.likeAnimation = likeAnimation;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.commentCount = commentCount;
    this.contentContainer = contentContainer;
    this.shareIcon = shareIcon;
    this.shareCount = shareCount;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
  }

  public abstract void setColorRes(int colorRes);

  public abstract void setVisibilityState(int visibility);
}
