/*
 * Declares a list row with a check icon, an image icon and a label. It also carries checked,
 * extreme-aspect and image-URL values whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final ImageView checkedIcon;

  public final ImageView icon;

  public final TextView label;

  /**
   * The checked, extremeAspect and imageUrl values have no view field of their own. Only the abstract setters
   * below change them.
   */
  protected boolean mChecked;

  protected boolean mExtremeAspect;

  protected String mImageUrl;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedIcon, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = checkedIcon;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setChecked(boolean checked);

  public abstract void setExtremeAspect(boolean extremeAspect);

  public abstract void setImageUrl(String imageUrl);

  /**
   * Both getters return the last stored value, which is false and null before the matching setter
   * runs. checked has no getter in this class.
   */
  public boolean getExtremeAspect() {
    return mExtremeAspect;
  }

  public String getImageUrl() {
    return mImageUrl;
  }
}
