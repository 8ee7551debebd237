package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ImageView badge;

  public final TextView name;

  /**
   * The hot, author and content values have no view field of their own. Only the abstract setters
   * below change them.
   */
  protected boolean mHot;

  protected boolean mAuthor;

  protected String mContent;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView badge, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
  }

  public abstract void setHot(boolean hot);

  public abstract void setAuthor(boolean author);

  public abstract void setContent(String content);
}
