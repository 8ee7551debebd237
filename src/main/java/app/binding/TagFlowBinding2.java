/*
 * Abstract binding base for a tag list made of a FlexboxLayout for tags and an empty-text view. It
 * keeps a TagClickListener in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.model.TagClickListener;

public abstract class TagFlowBinding2 extends ViewDataBinding {
  public final FlexboxLayout tagContainer;

  public final TextView emptyText;

  /**
   * No setter is declared in this base class, so the subclass is responsible for assigning it.
   */
  protected TagClickListener mViewModel;

  protected TagFlowBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout tagContainer, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.emptyText = emptyText;
  }
}
