/*
 * Binds a layout with a ConstraintLayout root and a RecyclerView, and no variables. mapBindings
 * fills two slots: the root at 0, and at 1 the RecyclerView, found by its id and handed to the
 * superclass. executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.R;

public class RecyclerBinding3 extends RecyclerBinding2 {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout constraintLayout;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.recyclerView, 1);
   }

   public RecyclerBinding3(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
   }

   private RecyclerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0
            , (RecyclerView) bindings[1]
            );
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag((Object) null);
      setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The single full-rebind bit keeps hasPendingBindings true until the first
         // executeBindings clears it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing the value, since no view here takes a variable.
      return true;
   }
}
