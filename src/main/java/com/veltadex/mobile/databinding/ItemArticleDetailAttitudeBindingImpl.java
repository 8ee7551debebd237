/*
 * Concrete attitude binding with no expressions of its own: it locates four included attitude item
 * bindings inside the container and keeps them in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four includes, so
 * a caller drives them only through this object. setArticle only stores the article; it sets no
 * dirty bit and requests no rebind.
 */
package com.veltadex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public class ItemArticleDetailAttitudeBindingImpl extends ItemArticleDetailAttitudeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots: root 0, container 1, four includes 2 to 5 and four id-only views 6 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // All four includes sit inside the view at slot 1 and reuse the same layout, each getting its
    // own binding at slots 2 to 5.
    sIncludes.setIncludes(1, 
        new String[] {"layout_article_attitude_item", "layout_article_attitude_item", "layout_article_attitude_item", "layout_article_attitude_item"},
        new int[] {2, 3, 4, 5},
        new int[] {com.veltadex.mobile.R.layout.layout_article_attitude_item, com.veltadex.mobile.R.layout.layout_article_attitude_item, com.veltadex.mobile.R.layout.layout_article_attitude_item, com.veltadex.mobile.R.layout.layout_article_attitude_item});
    // Views with ids but no expressions, mapped to slots 6 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.markText, 6);
    sViewsWithIds.put(R.id.markIcon, 7);
    sViewsWithIds.put(R.id.animationView, 8);
    sViewsWithIds.put(R.id.animationText, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Binding of the first included attitude item; the others follow at slots 3 to 5.
   */
  @Nullable
  private final com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding mboundView2;
  @Nullable
  private final com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding mboundView3;
  @Nullable
  private final com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding mboundView4;
  @Nullable
  private final com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding mboundView5;

  public ItemArticleDetailAttitudeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemArticleDetailAttitudeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.attitudeContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding) bindings[2];
    // Makes this binding the include's container, so a rebind the include requests is routed
    // through this binding.
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used here; setting it keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x2L;
    }
    // Includes are invalidated too, or their views would keep old values after a full refresh.
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts as pending here; the checks run in order and stop at the
    // first true.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the article; any other id returns false.
    if (5 == variableId) {
      setArticle((app.model.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable app.model.Article Article) {
    // No dirty bit or rebind follows, so a new article on its own schedules no binding pass.
    this.mArticle = Article;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each include gets the same owner so it observes with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are cleared; no view in this class depends on a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings now, in order 2 to 5, so they finish within this pass.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
