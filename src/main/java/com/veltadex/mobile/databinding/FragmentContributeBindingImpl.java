/*
 * Concrete binding for the contribute form. It wires three text inputs two-way to the view model's
 * title, link and description LiveData, enables headerText from actionEnable and sends back clicks
 * to the NavController. From model to view, setters and LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings later snapshots those bits, registers each LiveData it reads
 * and pushes the values into the views. From view to model, one InverseBindingListener per input
 * reads the edited text and writes it into the matching LiveData, which then reports back through
 * onFieldChange. Text watchers and the click listener are installed only on a full rebind.
 */
package com.veltadex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

/**
 * Implements the generated click listener interface so that mCallback0 can route back clicks into
 * _internalCallbackOnClick.
 */
public class FragmentContributeBindingImpl extends FragmentContributeBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no expressions fill the last three of the nine slots.
    sViewsWithIds.put(R.id.typeArea, 6);
    sViewsWithIds.put(R.id.type, 7);
    sViewsWithIds.put(R.id.toolbarBackground, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and attached to navBack on a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener contentDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the user edits nameInput and pushes the text into viewModel.description.
    // If the model or its LiveData is null, the edit is dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.description.getValue()
      //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = mViewModel;
      // viewModel.description
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDescription = viewModel.getDescription();

        viewModelJavaLangObjectNull = (viewModelDescription) != (null);
        if (viewModelJavaLangObjectNull) {




          // setValue must run on the main thread, which holds because text watchers fire there.
          // The LiveData then notifies this binding, and the echoed value is written back to the
          // same input.
          viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as the description listener, for contentLink into viewModel.link. A null model or
   * a null link LiveData drops the edit.
   */
  private androidx.databinding.InverseBindingListener contentLinkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.link.getValue()
      //         is viewModel.link.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentLink);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.link
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLink = null;
      // viewModel
      com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLink = viewModel.getLink();

        viewModelJavaLangObjectNull = (viewModelLink) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelLink.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener contentTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same as the description listener, for titleInput into viewModel.title.
    @Override
    public void onChange() {
      // Inverse of viewModel.title.getValue()
      //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
      // localize variables for thread safety
      // viewModel.title
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTitle = viewModel.getTitle();

        viewModelJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  // checkes if any variable in the bindedData is dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Starts as all ones, so a newly built binding always reports pending work.
        return mDirtyFlags != 0 ||
    false;
    }
  }

  //invalidate any flag that should trigger the binding's processBindings if updated
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is flag 6, the no-variable bit. It is the only bit that reinstalls the watchers and
        // the click listener, and it lies inside every value mask.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  public FragmentContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: the outer root, five bound views and three id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed fields: link, title, description and actionEnable, as local fields 0 to 3. Slots
    // 1 to 5 are title, link, description, headerText and navBack.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.headerText.setTag(null);
    this.nameInput.setTag(null);
    this.contentLink.setTag(null);
    this.titleInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navBack.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
    // Full invalidation, so the first pass installs the listeners and fills every input even
    // before any variable is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two ids are accepted; any unknown id returns false.
    if (37 == variableId) {
      setNavController((androidx.navigation.NavController) variable);
    }
    else if (57 == variableId) {
      setViewModel((com.veltadex.mobile.ui.account.contribute.ContributeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNavController(@Nullable androidx.navigation.NavController NavController) {
    this.mNavController = NavController;
    synchronized(this) {
      // 0x10 appears in no value mask, so this alone re-reads no LiveData. The click handler reads
      // mNavController at the moment of the click.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.veltadex.mobile.ui.account.contribute.ContributeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every value mask, so a new model re-reads and registers all four LiveData.
      // Example: 0x20 & 0x61 = 0x20, which is non-zero, so the link is fetched again.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the registration ids used in executeBindings: 0 link, 1 title, 2
    // description, 3 actionEnable.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelActionEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a whole-value change, dirties the link flag and asks for a rebind. Title,
      // description and actionEnable follow the same rule with bits 0x2, 0x4 and 0x8.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelActionEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelActionEnable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during the pass set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.navigation.NavController navController = mNavController;
    com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = mViewModel;
    java.lang.String viewModelLinkGetValue = null;
    java.lang.String viewModelTitleGetValue = null;
    java.lang.String viewModelDescriptionGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelActionEnable = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLink = null;
    java.lang.Boolean viewModelActionEnableGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableGetValue = false;

    // 0x6f is every flag except the navController bit 0x10, so a pass caused only by
    // setNavController skips all reads.
    if ((dirtyFlags & 0x6fL) != 0) {


      // 0x61 combines the link, model and full-rebind flags. A change to the title alone (0x2)
      // gives 0x2 & 0x61 = 0, so the link is left alone.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.link
          viewModelLink = viewModel.getLink();
        }
        // Passing null unregisters the observer on a previous model's link.
        updateLiveDataRegistration(0, viewModelLink);

        if (viewModelLink != null) {
          // read viewModel.link.getValue()
          viewModelLinkGetValue = viewModelLink.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
        }
        updateLiveDataRegistration(2, viewModelDescription);

        if (viewModelDescription != null) {
          // read viewModel.description.getValue()
          viewModelDescriptionGetValue = viewModelDescription.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.actionEnable
          viewModelActionEnable = viewModel.getActionEnable();
        }
        updateLiveDataRegistration(3, viewModelActionEnable);

        if (viewModelActionEnable != null) {
          // read viewModel.actionEnable.getValue()
          viewModelActionEnableGetValue = viewModelActionEnable.getValue();
        }


        // read safeUnbox(viewModel.actionEnable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnableGetValue);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {

      this.headerText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The adapter's setText returns early when the text already matches, so an edit echoed back
      // from the LiveData does not loop or reset the input.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelDescriptionGetValue);
    }
    // The listeners depend on no variable, so they are set only on the full-rebind bit, not on
    // every model change.
    if ((dirtyFlags & 0x40L) != 0) {

      // Only the inverse listener is passed; the before, during and after text callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentDescriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentLinkandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTitleandroidTextAttrChanged);
      this.navBack.setOnClickListener(mCallback0);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLink, viewModelLinkGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // navController
    androidx.navigation.NavController navController = mNavController;
    // navController != null
    boolean navControllerJavaLangObjectNull = false;



    // sourceId is not checked because this binding creates only one callback. With no
    // NavController set, the click does nothing.
    navControllerJavaLangObjectNull = (navController) != (null);
    if (navControllerJavaLangObjectNull) {


      navController.navigateUp();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.link
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.description
      flag 3 (0x8L): viewModel.actionEnable
      flag 4 (0x10L): navController
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
