/*
 * Binds a disclaimer row whose icon, when clicked, calls closeDisclaimer on the bound
 * SearchContract. setItem stores mItem and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits and attaches the click listener only when 0x2 is
 * present. The item drives no view content; it is read when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.search.SearchContract;

import com.veltadex.mobile.generated.callback.OnClickListener;

public class ItemSearchResultDisclaimerBindingImpl extends SearchItemBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout constraintLayout;
   private final View.OnClickListener clickListener;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      // With no id map, the root and icon are both found through their tags into slots 0 and 1, so
      // both tags are cleared once the views are captured.
      sViewsWithIds = null;
   }

   public ItemSearchResultDisclaimerBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
   }

   private ItemSearchResultDisclaimerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            );
      this.icon.setTag((Object) null);
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag((Object) null);
      setRootTag(view);
      // Callback id 1 is the sourceId later passed to _internalCallbackOnClick, which does not
      // read it.
      this.clickListener = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The bits are read inside the same lock that every writer of mDirtyFlags takes.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (16 == variableId) {
         this.setItem((SearchContract) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setItem(@Nullable SearchContract item) {
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // A click before setItem is called, or after setItem(null), does nothing.
      SearchContract item = this.mItem;
      boolean itemNotNull = item != null;
      if (itemNotNull) {
         item.closeDisclaimer();
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The 0x1 bit from setItem alone does not attach the listener again; it stays in place from
      // the first pass.
      if ((dirtyFlags & 2L) != 0L) {
         this.icon.setOnClickListener(this.clickListener);
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
