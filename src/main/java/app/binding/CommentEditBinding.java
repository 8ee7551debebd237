/*
 * Binds a comment editor to a CommentArticleViewModel with two-way text: the view model's
 * commentText LiveData fills the EditText, and edits flow back through commentTextListener. Two
 * LiveData sources are observed under local field ids 0 (isSubmitEnable) and 1 (getCommentText).
 * When either emits, onFieldChange sets its dirty bit, and the next executeBindings reads the
 * value again, re-registers the source, and updates either the EditText or the enabled state of
 * hintText. Replacing the view model sets bit 4, which makes both sources be resolved again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.comment.CommentArticleViewModel;

public class CommentEditBinding extends CommentArticleBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private InverseBindingListener commentTextListener;
   private final ConstraintLayout constraintLayout;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header, 3);
      sViewsWithIds.put(R.id.cancel, 4);
      sViewsWithIds.put(R.id.actionLoading, 5);
      sViewsWithIds.put(R.id.count, 6);
      sViewsWithIds.put(R.id.scrollMask, 7);
      sViewsWithIds.put(R.id.imageContainer, 8);
   }

   public CommentEditBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
   }

   private CommentEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The count 2 reserves the two observable slots that updateLiveDataRegistration fills under
      // ids 0 and 1.
      super(bindingComponent, view, 2
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (FlexboxLayout) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[1]
            );
      // Writes the edited text back into the view model's comment text
      this.commentTextListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Runs on each edit. With no view model, or no commentText LiveData, the typed text is
            // not stored anywhere.
            String inputTextGetText = TextViewBindingAdapter.getTextString(editText);
            CommentArticleViewModel viewModel = CommentEditBinding.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
               MutableLiveData<String> commentText = viewModel.getCommentText();
               boolean commentTextNotNull = commentText != null;
               if (commentTextNotNull) {
                  // This setValue comes back as a change on field id 1, which rebinds the text.
                  // TextViewBindingAdapter.setText returns early when the content is unchanged, so
                  // the echo does not loop.
                  commentText.setValue(inputTextGetText);
               }
            }

         }
      };
      this.editText.setTag((Object) null);
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag((Object) null);
      this.hintText.setTag((Object) null);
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
         // Bits are 1 for a submitEnable change, 2 for a commentText change, 4 for a new view
         // model and 8 for a full rebind; setting only 8 works because masks 13, 14 and 8 all
         // include it.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (70 == variableId) {
         this.setViewModel((CommentArticleViewModel) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable CommentArticleViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(70);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return onChangeSubmitEnable((MediatorLiveData<Boolean>) object, fieldId);
      case 1:
         return onChangeCommentText((MutableLiveData<String>) object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeCommentText(MutableLiveData<String> commentText, int fieldId) {
      // LiveData emissions arrive with fieldId 0. Any other id is not tracked here, so false tells
      // the caller not to rebind.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeSubmitEnable(MediatorLiveData<Boolean> submitEnable, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CommentArticleViewModel viewModel = this.mViewModel;
      boolean submitEnableValue = false;
      String commentTextValue;
      // Mask 15 matches any bit. The two inner masks split the work, so a submitEnable emission
      // (13) does not read the comment text again, and a comment change (14) does not read
      // submitEnable.
      if ((dirtyFlags & 15L) != 0L) {
         if ((dirtyFlags & 13L) != 0L) {
            LiveData submitEnable;
            if (viewModel != null) {
               submitEnable = viewModel.isSubmitEnable();
            } else {
               submitEnable = null;
            }

            // Registering on each pass moves the observer to the new LiveData when the view model
            // has changed; a null source clears the slot.
            this.updateLiveDataRegistration(0, submitEnable);
            // safeUnbox turns a null source or a null value into false, so hintText stays disabled
            // until the LiveData reports true.
            submitEnableValue = ViewDataBinding.safeUnbox(submitEnable != null ? (Boolean) submitEnable.getValue() : null);
         }

         if ((dirtyFlags & 14L) != 0L) {
            LiveData commentText;
            if (viewModel != null) {
               commentText = viewModel.getCommentText();
            } else {
               commentText = null;
            }

            this.updateLiveDataRegistration(1, commentText);
            if (commentText != null) {
               commentTextValue = (String) commentText.getValue();
            } else {
               commentTextValue = null;
            }
         } else {
            commentTextValue = null;
         }
      } else {
         commentTextValue = null;
      }

      if ((dirtyFlags & 14L) != 0L) {
         // Runs when the text, view model or full-rebind bit is set; a null view model writes
         // null, which empties the field.
         TextViewBindingAdapter.setText(this.editText, commentTextValue);
      }

      if ((dirtyFlags & 8L) != 0L) {
         // The watcher is installed only on a full rebind, so it is attached during the first pass
         // and left in place after that.
         TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.commentTextListener);
      }

      if ((dirtyFlags & 13L) != 0L) {
         this.hintText.setEnabled(submitEnableValue);
      }

   }
}
