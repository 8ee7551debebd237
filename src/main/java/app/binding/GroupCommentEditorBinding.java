/*
 * Binds a GroupCommentEditorViewModel's LiveData to a comment editor screen: the two-way text of
 * editText, a length counter, the submit button's text and enabled state, a loading animation, and
 * the selected group shown in an included settings row. LiveData changes arrive through
 * onFieldChange, which sets one dirty bit per source. The setters set 0x80 and 0x100, and
 * invalidateAll sets 0x200. executeBindings snapshots and clears the bits, then re-reads and
 * re-registers only the sources whose bits are set. It writes only the views those bits affect and
 * finally runs the two included bindings, emptyState and mentionInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorViewModel;

import com.veltadex.mobile.generated.callback.OnClickListener;

public class GroupCommentEditorBinding extends CommentEditorBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The eleven entries match the eleven binding slots. The root at index 0 includes the toolbar
    // layout in slot 7 and item_profile_setting in slot 8, which the constructor casts to
    // AvatarBinding and CardItemBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[]{"layout_common_toolbar", "item_profile_setting"},
        new int[]{7, 8},
        new int[]{R.layout.layout_common_toolbar, R.layout.item_profile_setting});
    sViewsWithIds = new SparseIntArray();
    // These two views are looked up by id into slots 9 and 10, not by layout tag.
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.imageContainer, 10);
  }

  @NonNull
  private final ConstraintLayout root;
  @NonNull
  private final TextView lengthCountView;
  /**
   * This is slot 6, a tagged view separate from the R.id.divider view in slot 9. It follows the
   * loading visibility and receives the click listener.
   */
  @NonNull
  private final View dividerView;
  /**
   * The listener forwards clicks to _internalCallbackOnClick with source id 1.
   */
  @NonNull
  private final View.OnClickListener onClickListener;
  /**
   * This is the reverse half of the two-way binding. Text typed into editText is written into
   * the view model's content. The write is skipped when there is no view model or its content is
   * null.
   */
  private InverseBindingListener contentWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse Binding Event Handlers
      String text = TextViewBindingAdapter.getTextString(editText);
      GroupCommentEditorViewModel model = viewModel;
      if (model != null) {
        MutableLiveData<String> content = model.getContent();
        if (content != null) {
          content.setValue(text);
        }
      }
    }
  };
  /**
   * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x200.
   */
  private long dirtyFlags = -1L;

  public GroupCommentEditorBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GroupCommentEditorBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven is the number of local field ids, 0 to 6, that onFieldChange dispatches on.
    super(bindingComponent, root, 7,
        (TextView) bindings[1],
        (TextView) bindings[4],
        (View) bindings[9],
        (EditText) bindings[3],
        (CardItemBinding) bindings[8],
        (FlexboxLayout) bindings[10],
        (LottieAnimationView) bindings[2],
        (AvatarBinding) bindings[7]);
    this.submitButton.setTag(null);
    this.counterText.setTag(null);
    this.editText.setTag(null);
    // Attaches the included binding as a child of this one; invalidateAll, hasPendingBindings,
    // setLifecycleOwner and executeBindings below also forward to it directly.
    setContainedBinding(this.mentionInclude);
    this.loadingAnimation.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.lengthCountView = (TextView) bindings[5];
    this.lengthCountView.setTag(null);
    this.dividerView = (View) bindings[6];
    this.dividerView.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    // listeners
    this.onClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is the full-refresh bit, and every view mask in executeBindings includes it. One
      // rebind then rewrites all views and attaches the text watcher and the click listener.
      dirtyFlags = 0x200L;
    }
    emptyState.invalidateAll();
    mentionInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included bindings count as pending too, so a caller waiting for settled views also waits
    // for them.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (mentionInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is the
    // length count, 1 the group text, 2 blocking, 4 content and 6 action-enable. Each handler only
    // sets its own bit (0x1, 0x2, 0x4, 0x10, 0x40) and returns true to report the change.
    switch (localFieldId) {
      case 0:
        return onChangeContentLengthCount((LiveData<Integer>) object, fieldId);
      case 1:
        return onChangeSelectedGroupText((LiveData<String>) object, fieldId);
      case 2:
        return onChangeBlocking((MutableLiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeToolbar((AvatarBinding) object, fieldId);
      case 4:
        return onChangeContent((MutableLiveData<String>) object, fieldId);
      case 5:
        return onChangeSettingItem((CardItemBinding) object, fieldId);
      case 6:
        return onChangeMediator((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentLengthCount(LiveData<Integer> ContentLengthCount,
      int fieldId) {
    // Only fieldId 0 marks the source dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSelectedGroupText(LiveData<String> SelectedGroupText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBlocking(MutableLiveData<Boolean> Blocking, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(AvatarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContent(MutableLiveData<String> Content, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingItem(CardItemBinding SettingItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMediator(MediatorLiveData<Boolean> Mediator, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included bindings observe their LiveData with the same
    // lifecycle owner as this one.
    emptyState.setLifecycleOwner(lifecycleOwner);
    mentionInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 43 and 70 are the ids the setters below pass to notifyPropertyChanged; any other id returns
    // false.
    if (43 == variableId) {
      setNavController((NavController) variable);
    } else if (70 == variableId) {
      setViewModel((GroupCommentEditorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavController(@Nullable NavController navController) {
    // 0x80 drives only emptyState.setNavController, through the 0x280 mask.
    this.navController = navController;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable GroupCommentEditorViewModel viewModel) {
    // 0x100 is part of every LiveData mask, so a new view model makes all five sources be re-read
    // and re-registered.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits for
      // the next pass.
      this.dirtyFlags = 0;
    }
    NavController navController = this.navController;
    GroupCommentEditorViewModel viewModel = this.viewModel;
    String lengthCountText;
    int counterTextColor;
    String selectedGroupTextValue;
    String submitButtonText;
    String contentValue;
    int lengthCountVisibility;
    boolean actionEnabled;
    int loadingVisibility;

    // 0x357 is the union of the five LiveData masks (0x301, 0x302, 0x304, 0x310 and 0x340). When
    // none is set, every value takes the defaults below and no LiveData is touched.
    if ((dirtyFlags & 0x357L) != 0) {
      long lengthCountDirty = dirtyFlags & 0x301L;
      // Starts as GONE, and only the blocking branch can switch it to VISIBLE.
      loadingVisibility = View.GONE;
      if (lengthCountDirty != 0) {
        LiveData<Integer> getContentLengthCount;
        if (viewModel != null) {
          getContentLengthCount = viewModel.getContentLengthCount();
        } else {
          getContentLengthCount = null;
        }
        // Registering on every read moves the observer to whatever LiveData the current view model
        // returns; passing null drops the observation held in slot 0.
        updateLiveDataRegistration(0, getContentLengthCount);
        Integer contentLengthCountGetValue;
        if (getContentLengthCount != null) {
          contentLengthCountGetValue = getContentLengthCount.getValue();
        } else {
          contentLengthCountGetValue = null;
        }
        lengthCountText = contentLengthCountGetValue != null ? contentLengthCountGetValue.toString() : null;
        // safeUnbox turns a null count into 0, so a missing value hides the counter while its text
        // stays null.
        int contentLength = safeUnbox(contentLengthCountGetValue);
        // the counter only shows up close to the limit and turns red past it
        boolean contentLengthBelowWarning = contentLength < 450;
        boolean contentLengthOverMax = contentLength > 500;
        if (lengthCountDirty != 0) {
          dirtyFlags |= contentLengthBelowWarning ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0x301L) != 0) {
          dirtyFlags |= contentLengthOverMax ? 0x800L : 0x400L;
        }
        lengthCountVisibility = contentLengthBelowWarning ? View.GONE : View.VISIBLE;
        // getColorFromResource resolves the color against counterText's context.
        counterTextColor = getColorFromResource(counterText,
            contentLengthOverMax ? R.color.colorAlert : R.color.textHint);
      } else {
        // These zero placeholders are never applied, because the counter writes below use the same
        // 0x301 test.
        lengthCountVisibility = 0;
        counterTextColor = 0;
        lengthCountText = null;
      }

      if ((dirtyFlags & 0x302L) != 0) {
        LiveData<String> selectedGroupText;
        if (viewModel != null) {
          selectedGroupText = viewModel.getSelectedGroupText();
        } else {
          selectedGroupText = null;
        }
        updateLiveDataRegistration(1, selectedGroupText);
        if (selectedGroupText != null) {
          selectedGroupTextValue = selectedGroupText.getValue();
        } else {
          selectedGroupTextValue = null;
        }
      } else {
        selectedGroupTextValue = null;
      }

      long blockingDirty = dirtyFlags & 0x304L;
      if (blockingDirty != 0) {
        LiveData<Boolean> blocking;
        if (viewModel != null) {
          blocking = viewModel.getBlocking();
        } else {
          blocking = null;
        }
        updateLiveDataRegistration(2, blocking);
        // A null LiveData or a null value both count as not blocking.
        boolean isBlocking = safeUnbox(blocking != null ? blocking.getValue() : null);
        if (blockingDirty != 0) {
          if (isBlocking) {
            dirtyFlags |= 0x8000L | 0x20000L;
          } else {
            dirtyFlags |= 0x4000L | 0x10000L;
          }
        }
        if (isBlocking) {
          loadingVisibility = View.VISIBLE;
        }
        // While blocking, the button shows the publishing status, and the loading animation and
        // dividerView turn VISIBLE. Otherwise the button reads action_publish and both views stay
        // GONE.
        submitButtonText = submitButton.getResources().getString(isBlocking
            ? R.string.group_comment_editor_status_publishing
            : R.string.action_publish);
      } else {
        submitButtonText = null;
        loadingVisibility = 0;
      }

      if ((dirtyFlags & 0x310L) != 0) {
        LiveData<String> content;
        if (viewModel != null) {
          content = viewModel.getContent();
        } else {
          content = null;
        }
        // Slot 4 is the forward half of the two-way text: its value is written into editText
        // below, while contentWatcher carries typed text back.
        updateLiveDataRegistration(4, content);
        if (content != null) {
          contentValue = content.getValue();
        } else {
          contentValue = null;
        }
      } else {
        contentValue = null;
      }

      if ((dirtyFlags & 0x340L) != 0) {
        LiveData<Boolean> actionEnable;
        if (viewModel != null) {
          actionEnable = viewModel.getActionEnable();
        } else {
          actionEnable = null;
        }
        updateLiveDataRegistration(6, actionEnable);
        // A null value counts as false, so the submit button stays disabled until the LiveData
        // reports true.
        actionEnabled = safeUnbox(actionEnable != null ? actionEnable.getValue() : null);
      } else {
        actionEnabled = false;
      }
    } else {
      loadingVisibility = 0;
      actionEnabled = false;
      counterTextColor = 0;
      selectedGroupTextValue = null;
      lengthCountText = null;
      submitButtonText = null;
      lengthCountVisibility = 0;
      contentValue = null;
    }

    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
      this.loadingAnimation.setVisibility(loadingVisibility);
      this.dividerView.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      this.submitButton.setEnabled(actionEnabled);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.counterText.setTextColor(counterTextColor);
      TextViewBindingAdapter.setText(this.counterText, lengthCountText);
      this.counterText.setVisibility(lengthCountVisibility);
      this.lengthCountView.setVisibility(lengthCountVisibility);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
      // stops the round trip from contentWatcher through content and back from resetting the
      // cursor or looping.
      TextViewBindingAdapter.setText(this.editText, contentValue);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // The watcher, listener and fixed strings are set only on a full refresh, which the
      // constructor's invalidateAll guarantees for the first bind.
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, contentWatcher);
      this.mentionInclude.setSubtitle(getRoot().getResources().getString(R.string.group_comment_editor_label_group_selector));
      this.dividerView.setOnClickListener(onClickListener);
      this.emptyState.setName(getRoot().getResources().getString(R.string.group_comment_editor_page_title));
    }
    if ((dirtyFlags & 0x302L) != 0) {
      this.mentionInclude.setTitle(selectedGroupTextValue);
    }
    // Runs when either the nav controller bit 0x80 or the full-refresh bit 0x200 is set.
    if ((dirtyFlags & 0x280L) != 0) {
      this.emptyState.setNavController(navController);
    }
    // The included bindings execute last, so they render the title, subtitle, name and nav
    // controller just assigned to them.
    executeBindingsOn(emptyState);
    executeBindingsOn(mentionInclude);
  }
}
