/*
 * Binds a screen made of a root layout, a text view, a logo and four included layouts: one
 * layout_common_toolbar and three item_profile_setting rows. Each change sets a bit in dirtyFlags
 * (see the flag mapping at the end) and asks for a rebind. executeBindings later reads and clears
 * those bits. It pushes string resources and the nav controller into the includes, then runs each
 * include's own pending bindings. The constructor ends with invalidateAll, so the first pass sets
 * every static text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.veltadex.mobile.R;

public class AboutBinding extends NavigationToolbarBinding {

  /**
   * Tells mapBindings which slots of the seven-slot array hold included layouts: slot 2 takes
   * layout_common_toolbar and slots 3 to 5 take item_profile_setting, all inside the root at slot
   * 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the logo view id to slot 6 so mapBindings can place it by id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_common_toolbar", "item_profile_setting", "item_profile_setting", "item_profile_setting"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_common_toolbar, R.layout.item_profile_setting, R.layout.item_profile_setting, R.layout.item_profile_setting});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 6);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bits of pending changes, guarded by synchronized(this). All bits start set; the constructor's
   * invalidateAll narrows them to the initial-binding bit 0x20.
   */
  private long dirtyFlags = -1L;

  public AboutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree into a seven-element array laid out as sIncludes and
    // sViewsWithIds describe: 0 is the root, 1 a text view, 2 to 5 the includes, and 6 the logo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable local slots, matching the four cases that onFieldChange
    // dispatches.
    super(bindingComponent, root, 4
        , (CardItemBinding) bindings[3]
        , (ImageView) bindings[6]
        , (AvatarBinding) bindings[2]
        , (CardItemBinding) bindings[5]
        , (TextView) bindings[1]
        , (CardItemBinding) bindings[4]
        );
    // Each include is registered as a contained binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarInclude);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.emptyState);
    setContainedBinding(this.footerInclude);
    this.titleView.setTag(null);
    setContainedBinding(this.loadingInclude);
    setRootTag(root);
    // Schedules the first pass with only the initial bit set.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with the initial bit 0x20, so the next pass re-applies every static
   * text and the nav controller. It then invalidates the four includes so they also rebind fully.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x20L;
    }
    this.emptyState.invalidateAll();
    this.toolbarInclude.invalidateAll();
    this.loadingInclude.invalidateAll();
    this.footerInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding or any include still has work. The own flags are read under the
   * lock; the includes are asked only after the lock is released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (loadingInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Field id 0 means the whole observed object changed. Only then is bit 0x1 set and true
   * returned, which schedules a rebind; any other field id is ignored. The next three handlers
   * follow the same rule with bits 0x2, 0x4 and 0x8.
   */
  private boolean onChangeProfileItem(CardItemBinding ProfileItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailItem(CardItemBinding EmailItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUpdateItem(CardItemBinding UpdateItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(AvatarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }


  /**
   * Hands the same owner to every include, so any LiveData they observe follows this screen's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.emptyState.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    this.loadingInclude.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts only variable id 43, which goes to setNavController. Any other id returns false,
   * telling the caller the variable was not set here.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setNavController((androidx.navigation.NavController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x10 before requesting the rebind, so the coming pass knows the controller must be
   * forwarded to emptyState.
   */
  @Override
  public void setNavController(androidx.navigation.NavController NavController) {
    this.navController = NavController;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  /**
   * Picks the handler by slot 0 to 3; each cast assumes the slot holds the type it was registered
   * with. An unknown slot returns false and schedules nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileItem((CardItemBinding) object, fieldId);
      case 1 :
        return onChangeEmailItem((CardItemBinding) object, fieldId);
      case 2 :
        return onChangeUpdateItem((CardItemBinding) object, fieldId);
      case 3 :
        return onChangeToolbar((AvatarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change that arrives while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    androidx.navigation.NavController navController = this.navController;

    // static texts are only bound on the first pass
    if ((dirtyFlags & 0x20L) != 0) {
        this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.about_customer_service_email_label));
        this.toolbarInclude.setSubtitle(getRoot().getResources().getString(R.string.about_customer_service_email));
        this.emptyState.setName(getRoot().getResources().getString(R.string.about_page_title));
        this.footerInclude.setTitle(getRoot().getResources().getString(R.string.about_check_update));
        TextView versionView = this.titleView;
        TextViewBindingAdapter.setText(versionView, versionView.getResources().getString(R.string.about_current_version, "2.0.20"));
        this.loadingInclude.setTitle(getRoot().getResources().getString(R.string.about_customer_service_wechat_label));
        this.loadingInclude.setSubtitle(getRoot().getResources().getString(R.string.about_customer_service_wechat));
    }
    // 0x30 combines the initial bit 0x20 with the nav controller bit 0x10. After setNavController
    // alone the flags are 0x10, and 0x10 & 0x30 is nonzero, so emptyState gets the new controller
    // while the texts above are not set again.
    if ((dirtyFlags & 0x30L) != 0) {
        this.emptyState.setNavController(navController);
    }
    // Flushes each include after its inputs were set above, so the include shows them in this same
    // pass.
    executeBindingsOn(emptyState);
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(loadingInclude);
    executeBindingsOn(footerInclude);
  }
  /* flag mapping
      flag 0 (0x1L): profileItem
      flag 1 (0x2L): emailItem
      flag 2 (0x4L): updateItem
      flag 3 (0x8L): toolbar
      flag 4 (0x10L): navController
      flag 5 (0x20L): initial binding
  flag mapping end*/
}
