/*
 * Binds a layout that has no variables. It maps the root and four id-tagged views into the parent
 * binding's fields, and its binding pass only clears the dirty flag. After the constructor runs,
 * hasPendingBindings reports true until the first executeBindings call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

public class ArticleSourceBinding extends FlexRowBinding {
  
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.ViewIds.header, 1);
    viewsWithIds.put(R.ViewIds.sourceContainer, 2);
    viewsWithIds.put(R.ViewIds.divider, 3);
    viewsWithIds.put(R.ViewIds.expand, 4);
  }
  
  private final ConstraintLayout rootLayout;
  
  // Bits of bindings that still need to run; -1 forces the first full pass.
  private long dirtyFlags = -1;
  
  public ArticleSourceBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills a five-entry array: slot 0 is the root, and
    // slots 1 to 4 hold the views whose ids are listed in viewsWithIds.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, includes, viewsWithIds)
    );
  }
  
  private ArticleSourceBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    super(
        bindingComponent, root, 0,
        (View) bindings[3],
        (TextView) bindings[4],
        (View) bindings[1],
        (FlexboxLayout) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root view; setRootTag below then
    // attaches this binding to it.
    this.rootLayout.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as accepted, although nothing is stored.
    return true;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
