/*
 * Binds one ArticleTag into an item layout: a count-based title, the introduction as a subtitle
 * that is hidden when empty, and the name prefixed with "# " as the value text. setArticleTag and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the lock and pushes the values into the views. Bit 0x1 marks a new
 * model and bit 0x2 a full refresh, and either one rewrites all three texts.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ArticleTag;

import com.veltadex.mobile.R;

public class ArticleTagBinding2 extends ProfileItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the background view is found by id, into slot 4; the other slots are filled from the
    // views' layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 4);
  }

  @NonNull
  private final ConstraintLayout root;
  /**
   * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long dirtyFlags = -1L;

  public ArticleTagBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots: 0 is the root, 1 to 3 are the value, title and subtitle texts,
    // and 4 is the background.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ArticleTagBinding2(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1]);
    // Clears the tag each view carried for binding lookup once the view has been mapped.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Setting 0x2 makes the first executeBindings write every view even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because 0x2 on its own satisfies the 0x3 test that guards
      // every view write.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to super, so no observable is ever registered and there is
    // nothing to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (58 == variableId) {
      setArticleTag((ArticleTag) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArticleTag(@Nullable ArticleTag ArticleTag) {
    // The model goes into the superclass field, and the views change only on the next
    // executeBindings.
    this.itemModel = ArticleTag;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock keeps a bit that a setter sets during binding for the
      // next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ArticleTag itemModel = this.itemModel;
    long tagDirty = dirtyFlags & 0x3L;
    String stringViewTitleTextResourcesJa5 = null;
    int subtitleVisibility = 0;
    String itemModelGetIntroductio4;
    String javaLangStringPound;

    if (tagDirty != 0) {
      int count;
      String itemModelGetName1;
      // With a null model the count is 0 and both strings are null. The title still formats with
      // 0, the subtitle goes GONE and the value becomes "# null" by string concatenation.
      if (itemModel != null) {
        count = itemModel.getCount();
        itemModelGetIntroductio4 = itemModel.getIntroduction();
        itemModelGetName1 = itemModel.getName();
      } else {
        itemModelGetName1 = null;
        itemModelGetIntroductio4 = null;
        count = 0;
      }
      // For example, a count of 12 gives the article_list_count_tag string formatted with 12,
      // resolved against titleText's resources.
      stringViewTitleTextResourcesJa5 = titleText.getResources().getString(R.string.article_list_count_tag, Integer.valueOf(count));
      boolean stringUtilsIsEmptyItemModelIntr3 = TextUtils.isEmpty(itemModelGetIntroductio4);
      javaLangStringPound = "# " + itemModelGetName1;
      if (tagDirty != 0) {
        if (stringUtilsIsEmptyItemModelIntr3) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if (stringUtilsIsEmptyItemModelIntr3) {
        // Only a null or empty introduction hides the subtitle; any other value keeps 0, which is
        // View.VISIBLE.
        subtitleVisibility = View.GONE;
      }
    } else {
      // These nulls never reach a view, because the write below uses the same 0x3 test.
      javaLangStringPound = null;
      itemModelGetIntroductio4 = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, stringViewTitleTextResourcesJa5);
      TextViewBindingAdapter.setText(this.subtitleText, itemModelGetIntroductio4);
      this.subtitleText.setVisibility(subtitleVisibility);
      TextViewBindingAdapter.setText(this.valueText, javaLangStringPound);
    }
  }

}
