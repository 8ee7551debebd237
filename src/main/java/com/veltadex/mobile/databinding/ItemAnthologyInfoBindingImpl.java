/*
 * Concrete anthology info binding: turns one Anthology into three strings and writes them to the
 * title, statistics and introduction text views. setAnthology sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock and, when either is set, rereads all three values, formatting the title and the count
 * through string resources. The collect button views are located here but nothing binds them.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemAnthologyInfoBindingImpl extends ItemAnthologyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views without binding expressions and their slots 4 to 7; slots 0 to 3 are the tagged
   * root and text views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.buttonCollectGroup, 4);
    sViewsWithIds.put(R.id.buttonCollect, 5);
    sViewsWithIds.put(R.id.buttonCollectIcon, 6);
    sViewsWithIds.put(R.id.buttonCollectText, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAnthologyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, one more than the highest index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemAnthologyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order: button, group, icon and label, then introduction,
    // statistics and title from slots 3, 2 and 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.introduction.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statistics.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass fills the text views even if no anthology is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the same id this class passes to notifyPropertyChanged for the anthology.
    if (3 == variableId) {
      setAnthology((com.veltadex.mobile.ui.model.Anthology) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnthology(@Nullable com.veltadex.mobile.ui.model.Anthology Anthology) {
    this.mAnthology = Anthology;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses a single anthology reference.
    com.veltadex.mobile.ui.model.Anthology anthology = mAnthology;
    int anthologyArticleCount = 0;
    java.lang.String anthologyName = null;
    java.lang.String articleListCountAnthologyAnthologyArticleCount = null;
    java.lang.String anthologyGetIntroduction = null;
    java.lang.String timelineCollectionTitleAnthologyName = null;

    // Mask 0x3 covers both a new anthology and a full refresh, so any pending change recomputes
    // all three strings; for example an anthology with 12 articles formats
    // article_list_count_anthology with 12.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null anthology the defaults remain: null name, count 0 and null
                // introduction, and both format strings are still built from them.
                if (anthology != null) {
                    // read anthology.name
                    anthologyName = anthology.getName();
                    // read anthology.getArticleCount()
                    anthologyArticleCount = anthology.getArticleCount();
                    // read anthology.getIntroduction()
                    anthologyGetIntroduction = anthology.getIntroduction();
                }


                // read @string/timeline_collection_title
                timelineCollectionTitleAnthologyName = this.title.getResources().getString(R.string.timeline_collection_title, anthologyName);
                // read @string/article_list_count_anthology
                articleListCountAnthologyAnthologyArticleCount = this.statistics.getResources().getString(R.string.article_list_count_anthology, anthologyArticleCount);
    }
    // The same mask guards the writes, so the text views are set exactly when their strings were
    // recomputed; a null introduction is passed through to setText.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, anthologyGetIntroduction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statistics, articleListCountAnthologyAnthologyArticleCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, timelineCollectionTitleAnthologyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): anthology
      flag 1 (0x2L): null
    flag mapping end*/
}
