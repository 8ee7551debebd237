/*
 * Binds a dialog layout that has no variables and no observed fields. The constructor maps the
 * root and ten id-tagged views into the ScrollContentBinding2 fields and then invalidates once.
 * The binding pass does nothing but clear the dirty flag, so hasPendingBindings turns false after
 * the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

public class DialogActionBinding extends ScrollContentBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.bottomSpace, 1);
    viewsWithIds.put(R.id.animator, 2);
    viewsWithIds.put(R.id.actionContainer, 3);
    viewsWithIds.put(R.id.negative, 4);
    viewsWithIds.put(R.id.positive, 5);
    viewsWithIds.put(R.id.scrollView, 6);
    viewsWithIds.put(R.id.topSpace, 7);
    viewsWithIds.put(R.id.gradientArea, 8);
    viewsWithIds.put(R.id.title, 9);
    viewsWithIds.put(R.id.content, 10);
  }

  private final ConstraintLayout rootLayout;

  // Bits of bindings that still need to run; -1 forces the first full pass.
  private long dirtyFlags = -1;

  public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
    // There are eleven slots: slot 0 is the root ConstraintLayout, and the ids in viewsWithIds
    // fill slots 1 to 10 in the order listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private DialogActionBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The zero is the count of observed local fields. This layout watches none, so onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LottieAnimationView) bindings[2]
        , (Space) bindings[1]
        , (TextView) bindings[10]
        , (View) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ScrollView) bindings[6]
        , (TextView) bindings[9]
        , (Space) bindings[7]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root before setRootTag attaches
    // this binding.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as set, although nothing is stored.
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
      // Any nonzero value makes hasPendingBindings true until executeBindings clears it;
      // requestRebind schedules that pass.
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
