/*
 * Binds an Article to a header with a title, an optional header image, a relative date and an
 * event container, beside disclaimer views that are only mapped. setItem, also reached from
 * setVariable with id 5, stores the article, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it derives each view's content and visibility from the article, treating a null
 * article as one with no title, events or header style.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.binding.list.ViewBindings;
import app.model.ActivityItem;
import app.model.Article;
import app.model.DisplayType;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.ArticleTextBinder;

import java.util.List;

public class ItemArticleDetailHeaderInfoBindingImpl extends ItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Only the disclaimer views are kept by id; slots 1 to 4 have no id entry and are found by
    // their binding tags, so mapBindings gets eight slots.
    viewsWithIds.put(R.id.disclaimerDivider, 5);
    viewsWithIds.put(R.id.disclaimer, 6);
    viewsWithIds.put(R.id.disclaimerGroup, 7);
  }

  private final ConstraintLayout rootLayout;

  // Bits of bindings that still need to run; -1 forces the first full pass.
  private long dirtyFlags = -1;

  public ItemArticleDetailHeaderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private ItemArticleDetailHeaderInfoBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (View) bindings[5]
        , (Group) bindings[7]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    // These views were found by their binding tags, which are cleared now that each is held in a
    // field.
    this.eventContainer.setTag(null);
    this.headerImage.setTag(null);
    this.relativeDate.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 5 is the item; a value that is not an Article throws ClassCastException, and any
    // other id returns false.
    if (5 == variableId) {
      setItem((Article) variable);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks everything stale; setItem adds 0x1, and executeBindings reacts to either
      // through the 0x3 mask.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(Article Item) {
    this.item = Item;
    synchronized (this) {
      // Setting the bit under the lock means a pass that is already running either sees it or
      // leaves it for the next one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Article article = item;
    String headerImageArticleShareTitle = null;
    int relativeEventsVisibility = 0;
    String headerTextArticleTitle;
    int headerImageVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
      DisplayType articleTimelineStyle = null;
      List<ActivityItem> relativeEvents;
      if (article != null) {
        headerTextArticleTitle = article.getTitle();
        articleTimelineStyle = article.getTimelineStyle();
        relativeEvents = article.getRelativeEvents();
        headerImageArticleShareTitle = article.getShareTitle();
      } else {
        headerTextArticleTitle = null;
        relativeEvents = null;
        headerImageArticleShareTitle = null;
      }
      boolean isHeaderImage = articleTimelineStyle == DisplayType.HeaderImage;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= isHeaderImage ? 0x8L : 0x4L;
      }
      // Null and empty event lists both count as zero. For example, 3 events shows eventContainer
      // and 0 events hides it.
      int relativeEventsCount = relativeEvents != null ? relativeEvents.size() : 0;
      // A null article has no timeline style, so its header image is gone.
      headerImageVisibility = isHeaderImage ? View.VISIBLE : View.GONE;
      boolean hasRelativeEvents = relativeEventsCount > 0;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasRelativeEvents ? 0x20L : 0x10L;
      }
      if (!hasRelativeEvents) {
        // relativeEventsVisibility starts at 0, which is View.VISIBLE, so only the no-events case
        // needs a write.
        relativeEventsVisibility = View.GONE;
      }
    } else {
      headerTextArticleTitle = null;
      headerImageVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.eventContainer.setVisibility(relativeEventsVisibility);
      // The image is loaded from the article's share title; for a null article it gets null.
      ViewBindings.loadImageWithRadius(this.headerImage, headerImageArticleShareTitle);
      this.headerImage.setVisibility(headerImageVisibility);
      ArticleTextBinder.bindRelativeDateWithSuffixOrHide(this.relativeDate, article);
      // setTextOrHide hides headerText for a null or empty title, so a null article leaves the
      // header text gone.
      BindingAdapters.setTextOrHide(this.headerText, headerTextArticleTitle);
    }
  }
}
