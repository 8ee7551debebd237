/*
 * Binds a tab-and-pager screen whose only behaviour is a click on iconRight that navigates up.
 * setNavController stores the controller and sets bit 0x1, but no view reads it while binding. The
 * listener is attached on the full-invalidate bit 0x2 and looks up the controller only when a
 * click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltadex.mobile.R;

public class TabPagerBinding4 extends TabPagerBinding3 implements com.veltadex.mobile.generated.callback.OnClickListener.Listener  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views fill slots 2 to 5; slot 0 is the root and slot 1 is iconRight.
    sViewsWithIds.put(R.id.toolbarBackground, 2);
      sViewsWithIds.put(R.id.clear, 3);
      sViewsWithIds.put(R.id.tabLayout, 4);
      sViewsWithIds.put(R.id.viewPager, 5);
  }

  private long dirtyFlags = -1L;

  public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
          , (ImageView) bindings[3]
          , (ImageView) bindings[1]
          , (TabLayout) bindings[4]
          , (View) bindings[2]
          , (ViewPager2) bindings[5]
          );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconRight.setTag(null);

    setRootTag(root);
    // Source id 1 is the only source, so the callback does not check sourceId.
    clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);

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
        // 0x2 is the only bit executeBindings tests, so only a full invalidate does any view work.
        dirtyFlags = 0x2L;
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
    if (43 == variableId) {
      setNavController((NavController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavController(NavController navController) {
    this.mNavController = navController;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listener is attached once; swapping the controller later needs no reattach.
    if ((dirtyFlags & 0x2L) != 0) {

      this.iconRight.setOnClickListener(clickListener);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // navController
    NavController navController = this.mNavController;
    // javaObjectnavControllerNull
    boolean javaObjectnavControllerNull = false;



    javaObjectnavControllerNull = (navController) != (null);
    // A click before any controller is set is ignored.
    if (javaObjectnavControllerNull) {



      navController.navigateUp();
    }
  }

    /* flag mapping
        flag 0 (0x1L): navController
        flag 1 (0x2L): null
      flag mapping end*/
}
