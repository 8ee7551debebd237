/*
 * Binds a row of an icon, a title and a subtitle to three nullable variables: placeholder, title
 * and subtitle. Each setter stores its value in the superclass field, sets one bit of mDirtyFlags,
 * notifies the property change and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views whose bit, or the full-rebind bit 8, is set. A
 * null placeholder or title hides its view with GONE, while the subtitle only gets its text.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltadex.mobile.R;

public class ArrowTextBinding extends CardItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout constraintLayout;
   private final TextView titleView;
   /**
    * Bits are 1 placeholder, 2 title, 4 subtitle and 8 full rebind. The field starts as all ones,
    * but the constructor's invalidateAll replaces that with 8 before any pass runs.
    */
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The arrow view is found by its id and placed in slot 4 of the array that mapBindings
      // fills; the constructor passes that slot to the superclass.
      sViewsWithIds.put(R.id.arrow, 4);
   }

   public ArrowTextBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings walks the inflated view into an array of five slots, one per bound view, which
      // the private constructor then unpacks by index.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
   }

   private ArrowTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
      // The tags on the bound views are cleared, then setRootTag links the root to this binding;
      // the final invalidateAll makes the first pass write all three views.
      this.iconImage.setTag((Object) null);
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag((Object) null);
      this.titleView = (TextView) bindings[3];
      this.titleView.setTag((Object) null);
      this.labelText.setTag((Object) null);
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
         // Plain assignment is enough because every mask in executeBindings (9, 10 and 12)
         // contains bit 8.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Each known id goes to its typed setter, and a value of the wrong type fails the cast with
      // ClassCastException. Any other id returns false, so the caller can tell the variable is not
      // part of this layout.
      if (31 == variableId) {
         this.setPlaceholder((Drawable) variable);
      } else if (12 == variableId) {
         this.setTitle((String) variable);
      } else if (63 == variableId) {
         this.setSubtitle((String) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.mTitle = title;
      synchronized(this) {
         // The bit is set under the same lock that executeBindings uses to take and clear the
         // flags, so a change racing with a pass is kept for the next pass.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
   }

   @Override
   public void setPlaceholder(@Nullable Drawable placeholder) {
      this.mPlaceholder = placeholder;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(31);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(@Nullable String subtitle) {
      this.mSubtitle = subtitle;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(63);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset happen in one locked step; values set after this point mark new bits
         // and cause another rebind.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Drawable placeholder = this.mPlaceholder;
      String title = this.mTitle;
      String subtitle = this.mSubtitle;
      // Mask 9 is the placeholder bit 1 plus the full-rebind bit 8. For example,
      // setPlaceholder(null) alone gives 1 & 9 = 1, so the icon is cleared and hidden with GONE
      // (8).
      long placeholderDirtyFlags = dirtyFlags & 9L;
      int titleNullTextViewVISIBLEGONE = 0;
      int placeholderNullViewGONEVISIBLE;
      if (placeholderDirtyFlags != 0L) {
         boolean placeholderNull = placeholder == null;
         if (placeholderDirtyFlags != 0L) {
            if (placeholderNull) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         if (placeholderNull) {
            placeholderNullViewGONEVISIBLE = 8;
         } else {
            placeholderNullViewGONEVISIBLE = 0;
         }
      } else {
         // This default is never applied when the placeholder is clean, because the icon update
         // below tests the same mask.
         placeholderNullViewGONEVISIBLE = 0;
      }

      long titleDirtyFlags = dirtyFlags & 10L;
      if (titleDirtyFlags != 0L) {
         boolean titleNotNull = title != null;
         if (titleDirtyFlags != 0L) {
            if (titleNotNull) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         // For example, title "Hi" gives VISIBLE (0) and a null title gives GONE (8), so an absent
         // title takes no space.
         titleNullTextViewVISIBLEGONE = titleNotNull ? 0 : 8;
      }

      long subtitleDirtyFlags = dirtyFlags & 12L;
      if ((dirtyFlags & 9L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.iconImage, placeholder);
         this.iconImage.setVisibility(placeholderNullViewGONEVISIBLE);
      }

      if ((dirtyFlags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
         this.titleView.setVisibility(titleNullTextViewVISIBLEGONE);
      }

      // The subtitle only has its text set; its visibility is never changed here.
      if (subtitleDirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.labelText, subtitle);
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is nothing to react to and false is
      // returned.
      return false;
   }
}
