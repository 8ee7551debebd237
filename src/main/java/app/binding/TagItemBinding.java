/*
 * Binds a tag card: an image, a count inserted into a status string, and the tag name. A click on
 * the card passes the tag to a TagClickListener. Bits are 0x1 tag item, 0x2 listener and 0x4 full
 * invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.list.ViewBindings;
import app.model.ArticleTag;
import app.model.TagClickListener;
import app.util.misc.TextFormatUtils;

import com.veltadex.mobile.R;

public class TagItemBinding extends ImageTextsBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout rootLayout;
  private final CardView cardView;
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // No id-only views are mapped, so all five slots, 0 to 4, are views that carry bindings.
    sViewsWithIds = null;
  }

  public TagItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, covering indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
    );
    this.iconImage.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);

    setRootTag(root);
    clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);

    // The first pass is a full one, which also attaches the card click listener.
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
        dirtyFlags = 0x4L;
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
    // 58 is the tag item and 16 the click listener; any other id returns false and is ignored.
    if (58 == variableId) {
      setTagItem((ArticleTag) variable);
    }
    else if (16 == variableId) {
      setTagClickListener((TagClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTagClickListener(TagClickListener TagListener) {
    // Bit 0x2 is not tested in executeBindings; the listener is read only when a click arrives.
    this.secondaryModel = TagListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public void setTagItem(ArticleTag item) {
    this.primaryModel = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String primaryModelImage = null;
    java.lang.String stringValueOfCount = null;
    int primaryModelCount = 0;
    java.lang.String primaryModelName = null;
    ArticleTag primaryModel = this.primaryModel;
    java.lang.String trwTag = null;

    // 0x5 means the tag item changed (0x1) or a full invalidate (0x4).
    if ((dirtyFlags & 0x5L) != 0) {




      // A null item leaves count 0 and a null image and name; the count still goes through
      // formatting below.
      if (primaryModel != null) {
        // read primaryModel.count
        primaryModelCount = primaryModel.getCount();
        // read primaryModel.image
        primaryModelImage = primaryModel.getImage();
        // read primaryModel.name
        primaryModelName = primaryModel.getName();
      }
      // The formatted count is filled into the discover_tag_status format string, and the result
      // becomes titleText.
      stringValueOfCount = TextFormatUtils.formatCount(primaryModelCount);
      // read (titleText.getResources().getString(R.string.discover_tag_status, stringValueOfCount))
      trwTag = titleText.getResources().getString(R.string.discover_tag_status, stringValueOfCount);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ViewBindings.loadImageWithRadius(this.iconImage, primaryModelImage);
      TextViewBindingAdapter.setText(this.titleText, trwTag);
      TextViewBindingAdapter.setText(this.subtitleText, primaryModelName);
    }
    // The card keeps one listener for its whole life, so it is set only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {

      this.cardView.setOnClickListener(clickListener);
    }
  }
  /**
   * A click with no listener set is ignored; the tag is passed as it is at click time and may be
   * null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // TagListener != null
    boolean TagListenerJavaLangObjectNull = false;
    // tagListener
    TagClickListener tagListener = this.secondaryModel;
    // tagItem
    ArticleTag tagItem = this.primaryModel;



    TagListenerJavaLangObjectNull = (tagListener) != (null);
    if (TagListenerJavaLangObjectNull) {




      tagListener.onTagClick(tagItem);
    }
  }
}
