/*
 * Binds a comment row. A Comment and a CommentActions listener arrive through setVariable or the
 * setters, and each setter marks a dirty bit and requests a rebind. executeBindings then turns the
 * comment's author, counts, reply target, region, images and timestamp into view text and
 * visibility. The included region-tag binding is invalidated, checked for pending work and
 * executed together with this one. Three ClickHandler instances route taps on the more-action,
 * like and reply views to onClick, which reads the current comment and listener at the moment of
 * the tap.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import click.ClickHandler;
import app.binding.list.ViewBindings;
import app.model.Comment;
import app.model.CommentActions;
import app.model.Image;
import app.model.User;
import app.util.misc.RelativeTimeFormatter;
import app.util.misc.TextFormatUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

import java.util.List;

public class CommentItemBinding3 extends DetailBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;

  static {
    // There are eighteen slots in total. Slot 12, inside the root at slot 0, is filled with the
    // binding of the included region-tag layout rather than a plain view.
    includes = new ViewDataBinding.IncludedLayouts(18);
    includes.setIncludes(
        0,
        new String[]{
            "layout_comment_region_tag"
        },
        new int[]{12},
        new int[]{
            R.layout.layout_comment_region_tag
        }
    );
    viewsWithIds = new SparseIntArray();
    // These ids fill slots 13 to 17; slots 1 to 11 come from tagged views in the layout.
    viewsWithIds.put(R.ViewIds.replyToIndicator, 13);
    viewsWithIds.put(R.ViewIds.content, 14);
    viewsWithIds.put(R.ViewIds.like, 15);
    viewsWithIds.put(R.ViewIds.reply, 16);
    viewsWithIds.put(R.ViewIds.divider, 17);
  }

  private final ConstraintLayout rootLayout;
  private final Group replyToGroup;
  private final View likeButton;
  private final View replyButton;

  private final View.OnClickListener actionDialogListener;
  private final View.OnClickListener likeListener;
  private final View.OnClickListener replyListener;

  // Bits of bindings that still need to run; -1 forces the first full pass.
  private long dirtyFlags = -1;

  public CommentItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  private CommentItemBinding3(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 1 tells the base class there is one observed local field, the included region-tag
    // binding, which reaches onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (View) bindings[17]
        , (FlexboxLayout) bindings[5]
        , (LottieAnimationView) bindings[15]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (CommentRegionTagBinding) bindings[12]
        , (ImageView) bindings[16]
        , (TextView) bindings[3]
        , (ImageView) bindings[13]
        , (TextView) bindings[6]
    );
    this.avatar.setTag(null);
    this.commentCount.setTag(null);
    this.image.setTag(null);
    this.likeCount.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.replyButton = (View) bindings[11];
    this.replyButton.setTag(null);
    this.replyToGroup = (Group) bindings[4];
    this.replyToGroup.setTag(null);
    this.likeButton = (View) bindings[9];
    this.likeButton.setTag(null);
    this.moreAction.setTag(null);
    this.authorName.setTag(null);
    // Registers the included region-tag binding as a child of this binding.
    setContainedBinding(regionTag);
    this.replyToAuthor.setTag(null);
    this.timestamp.setTag(null);

    setRootTag(root);
    // The integer given to each handler comes back as sourceViewId in onClick: 1 opens the action
    // dialog, 2 likes and 3 replies.
    actionDialogListener = new ClickHandler(this, 1);
    likeListener = new ClickHandler(this, 2);
    replyListener = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 11 carries the Comment and 16 the CommentActions; any other id returns false so
    // the caller knows it was not handled.
    if (11 == variableId) {
      setComment((Comment) variable);
    } else if (16 == variableId) {
      setCommentListener((CommentActions) variable);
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
    if (regionTag.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is the full-refresh bit. It is the only bit that attaches click listeners, and
      // together with the comment bit 0x2 it gates every view update in executeBindings.
      dirtyFlags = 8;
    }
    // The included binding is invalidated too, so a full refresh also covers the region tag.
    regionTag.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeRegionTag((CommentRegionTagBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeRegionTag(CommentRegionTagBinding RegionTag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 marks the region tag as changed, and returning true reports the field change as
        // handled.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setComment(Comment Comment) {
    // The comment is kept in the inherited firstItem field, which both onClick and executeBindings
    // read.
    this.firstItem = Comment;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  public void setCommentListener(CommentActions CommentListener) {
    // The listener is kept in secondItem and is only read when a click arrives, so the 0x4 bit set
    // here needs no view work in executeBindings.
    this.secondItem = CommentListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceViewId, View callbackArg_0) {
    Comment comment = firstItem;
    CommentActions commentListener = secondItem;
    // With no listener set, every click is ignored; when a listener is set, the comment is passed
    // on even if it is null.
    boolean commentListenerNotNull = (commentListener) != (null);

    switch (sourceViewId) {
      case 1: {
        if (commentListenerNotNull) {
          commentListener.showCommentActionDialog(comment);
        }
        break;
      }
      case 2: {
        if (commentListenerNotNull) {
          commentListener.likeComment(comment);
        }
        break;
      }
      case 3: {
        if (commentListenerNotNull) {
          commentListener.replyComment(comment);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a setter called during this pass marks
      // fresh work instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Comment comment = firstItem;
    // Initialised here because the like-count text near the end reads it even when the comment
    // branch is skipped.
    int commentLikeCount = 0;
    int commentReplyCount;
    boolean hasReplies;
    boolean hasLikes;
    String commentTimestampText;
    String commentReplyToAuthorName;
    String commentAuthorAvatar;
    String commentAuthorName;
    String commentRegion;
    int regionTagVisibility;
    int imagesVisibility;
    int replyToVisibility;
    // Mask 0xa is the comment bit 0x2 or the full-refresh bit 0x8; the data-driven values are
    // recomputed only in that case.
    if ((dirtyFlags & 0xaL) != 0) {
      Resources commentTimestampResources = getRoot().getContext().getResources();
      Comment commentReplyTo;
      User commentAuthor;
      List<Image> commentImages;
      String commentTimestamp;
      if (comment != null) {
        commentReplyCount = comment.getReplyCount();
        commentReplyTo = comment.getReplyTo();
        commentRegion = comment.getRegion();
        commentAuthor = comment.getAuthor();
        commentImages = comment.getImages();
        commentLikeCount = comment.getLikeCount();
        commentTimestamp = comment.getTimestamp();
      } else {
        commentTimestamp = null;
        commentReplyCount = 0;
        commentReplyTo = null;
        commentRegion = null;
        commentAuthor = null;
        commentImages = null;
        commentLikeCount = 0;
      }
      hasReplies = commentReplyCount != 0;
      boolean noReplyTo = commentReplyTo == null;
      hasLikes = commentLikeCount != 0;
      commentTimestampText = RelativeTimeFormatter.formatRelativeTime(commentTimestampResources, commentTimestamp);
      if ((dirtyFlags & 0xaL) != 0) {
        // The bits OR'ed into the local copy record which side of each condition was taken; 0x20
        // (has likes) and 0x200 (has replies) decide below whether the counts are formatted.
        dirtyFlags |= hasReplies ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= noReplyTo ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= hasLikes ? 0x20L : 0x10L;
      }
      User commentReplyToAuthor = commentReplyTo != null ? commentReplyTo.getAuthor() : null;
      int commentRegionLength = commentRegion != null ? commentRegion.length() : 0;
      if (commentAuthor != null) {
        commentAuthorAvatar = commentAuthor.getAvatar();
        commentAuthorName = commentAuthor.getName();
      } else {
        commentAuthorAvatar = null;
        commentAuthorName = null;
      }
      int commentImagesSize = commentImages != null ? commentImages.size() : 0;
      replyToVisibility = noReplyTo ? View.GONE : View.VISIBLE;
      // A null or zero-length region hides the region tag; a region of length 2, for example,
      // gives a length above 0 and makes the tag VISIBLE.
      boolean hasRegion = commentRegionLength > 0;
      boolean noImages = commentImagesSize == 0;
      if ((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= hasRegion ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= noImages ? 0x80L : 0x40L;
      }
      commentReplyToAuthorName = commentReplyToAuthor != null ? commentReplyToAuthor.getName() : null;
      regionTagVisibility = hasRegion ? View.VISIBLE : View.GONE;
      imagesVisibility = noImages ? View.GONE : View.VISIBLE;
    } else {
      commentTimestampText = null;
      commentReplyToAuthorName = null;
      replyToVisibility = 0;
      commentAuthorAvatar = null;
      commentReplyCount = 0;
      hasReplies = false;
      hasLikes = false;
      imagesVisibility = 0;
      regionTagVisibility = 0;
      commentAuthorName = null;
      commentRegion = null;
    }
    // Counts are formatted only when they are nonzero. A like count of 5 sets 0x20 and is passed
    // to formatCount. A count of 0 sets 0x10 instead, leaves this value null and falls back to the
    // hint string below.
    String commentLikeCountText = (dirtyFlags & 0x20L) != 0 ? TextFormatUtils.formatCount(commentLikeCount) : null;
    String commentReplyCountText = (dirtyFlags & 0x200L) != 0 ? TextFormatUtils.formatCount(commentReplyCount) : null;
    String likeText;
    if ((dirtyFlags & 0xaL) != 0) {
      likeText = hasLikes ? commentLikeCountText
          : this.likeCount.getResources().getString(R.string.article_detail_comment_like_hint);
      // With zero replies, the count view shows the comment hint string instead of a number.
      if (!hasReplies) {
        commentReplyCountText = this.commentCount.getResources().getString(R.string.article_detail_comment_comment_hint);
      }
    } else {
      // When neither 0x2 nor 0x8 is set, these values are never applied, because the view block
      // below is skipped as well.
      commentReplyCountText = null;
      likeText = null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindings.loadImage(this.avatar, commentAuthorAvatar);
      BindingAdapters.setTextOrHide(this.commentCount, commentReplyCountText);
      this.image.setVisibility(imagesVisibility);
      BindingAdapters.setTextOrHide(this.likeCount, likeText);
      this.replyToGroup.setVisibility(replyToVisibility);
      BindingAdapters.setTextOrHide(this.authorName, commentAuthorName);
      // Only the region tag's root visibility is set here. Its text goes through setRegion, and
      // the child's own pass at the end of this method applies it.
      regionTag.getRoot().setVisibility(regionTagVisibility);
      regionTag.setRegion(commentRegion);
      BindingAdapters.setTextOrHide(this.replyToAuthor, commentReplyToAuthorName);
      BindingAdapters.setTextOrHide(this.timestamp, commentTimestampText);
    }
    // Click listeners are attached only on a full refresh, since the listener objects never change
    // after construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.replyButton.setOnClickListener(replyListener);
      this.likeButton.setOnClickListener(likeListener);
      this.moreAction.setOnClickListener(actionDialogListener);
    }
    // Runs the included binding's pending work, including the region passed above, in the same
    // pass.
    ViewDataBinding.executeBindingsOn(regionTag);
  }
}
