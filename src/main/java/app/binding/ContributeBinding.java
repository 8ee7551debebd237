/*
 * Keeps the contribute form's three text inputs and its submit button in step with four LiveData
 * values from ContributeViewModel, and sends clicks on the back image to a NavController. Setters,
 * LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the binding's lock, then redoes only the
 * work whose masks they match. Edited text flows the other way through three
 * InverseBindingListener watchers, each writing its input's text into the matching LiveData. The
 * constructor ends with invalidateAll, whose 0x40 bit is the only one that installs the watchers
 * and the click listener.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.account.contribute.ContributeViewModel;

/**
 * Binding for the contribute screen. navController and viewModel are typeArea variables set through
 * the setters. The widgets are exposed as final fields.
 *
 * Backs the contribute form. Title, link and description inputs are two-way bound to the view
 * model's LiveData, the submit button's enabled state follows actionEnable, and the image click
 * navigates up.
 */
public class ContributeBinding extends ViewDataBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {
    /**
     * Read only when imageView is clicked, never during binding. A new controller therefore takes
     * effect on the next click, even though its dirty bit 0x10 leads to no view work in
     * executeBindings.
     */
    protected androidx.navigation.NavController navController;
    /**
     * Source of the link, title, description and actionEnable LiveData. Replacing it sets bit
     * 0x20, which is part of every per-value mask, so all four values are fetched again and
     * re-observed.
     */
    protected ContributeViewModel viewModel;
    /**
     * Enabled only while actionEnable holds true; a null LiveData or a null value leaves it
     * disabled.
     */
    public final TextView submitButton;
    /**
     * The three inputs are tagged slots 3 (link), 2 (description) and 1 (title). Each is filled
     * from its LiveData and written back by its own watcher.
     */
    public final EditText linkInput;
    public final EditText descriptionInput;
    public final EditText titleInput;
    /**
     * Slot 5. A click calls navigateUp on navController when one is set.
     */
    public final ImageView imageView;
    /**
     * toolbarBackground, type and typeArea are found by id into slots 8, 7 and 6 and take part in
     * no binding.
     */
    public final View toolbarBackground;
    public final TextView type;
    public final ConstraintLayout typeArea;

    /**
     * The three EditText parameters share a type, as do submitButton and type. Swapping them at
     * the call site compiles but assigns the wrong fields.
     */
    private ContributeBinding(Object bindingComponent, View root, int localFieldCount, TextView submitButton,
            EditText linkInput, EditText descriptionInput, EditText titleInput, ImageView imageView, View toolbarBackground,
            TextView type, ConstraintLayout typeArea) {
        // localFieldCount tells the base class how many observer slots to keep. The private
        // constructor passes 4, one for each LiveData registered under ids 0 to 3.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.linkInput = linkInput;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.imageView = imageView;
        this.toolbarBackground = toolbarBackground;
        this.type = type;
        this.typeArea = typeArea;
    }


    /**
     * There are no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag; slots 0 to 5 are located by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltadex.mobile.R.id.typeArea, 6);
        sViewsWithIds.put(com.veltadex.mobile.R.id.type, 7);
        sViewsWithIds.put(com.veltadex.mobile.R.id.toolbarBackground, 8);
    }
    // views
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the already inflated root once and fills a 9-slot array, which the private
     * constructor unpacks by slot number.
     */
    public ContributeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContributeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by number, not by parameter order: submitButton is slot 4 and
        // titleInput is slot 1. The three EditText slots can be swapped without a compile error.
        this(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views; the views found by id
        // (slots 6 to 8) have none to clear.
        this.submitButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.linkInput.setTag(null);
        this.titleInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback22 = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40 and requests the first pass. That pass
        // fills every view and installs the watchers and the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 alone matches every mask in executeBindings (0x6f, 0x61, 0x62,
     * 0x64, 0x68 and 0x40), so one pass re-reads all four values and reinstalls every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. The field starts as all ones, so this returns true
     * even before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 43 goes to setNavController and 70 to setViewModel. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.veltadex.mobile.ui.account.contribute.ContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10 and notifies property 43. No mask in executeBindings contains 0x10, so the
     * pass this requests changes no view.
     */
    public void setNavController(@Nullable androidx.navigation.NavController navController) {
        this.navController = navController;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, so the next pass calls every LiveData getter again and re-points each
     * observer slot. With a null view model, all four slots are unregistered, the inputs are given
     * null text and the submit button is disabled.
     */
    public void setViewModel(@Nullable com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData emits. localFieldId is the slot used in
     * executeBindings: 0 link, 1 title, 2 description, 3 actionEnable. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * fieldId 0 is the whole-value change that LiveData observation reports. Setting 0x1 makes
     * only the link mask 0x61 fire on the next pass.
     */
    private boolean onChangeViewModelLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for title, using bit 0x2 so that only titleInput is rewritten.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for description, using bit 0x4.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for actionEnable, using bit 0x8; it affects only the submit button's enabled
     * state.
     */
    private boolean onChangeViewModelActionEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelActionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes arriving mid-pass set fresh bits for
     * the next pass. Example: typing in titleInput makes titleWatcher set the title LiveData, and
     * onChangeViewModelTitle then sets 0x2. This pass sees 0x2, which matches only 0x6f and 0x62,
     * so it re-reads title and calls setText on titleInput alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = this.viewModel;
        java.lang.String viewModelLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLink = null;
        boolean viewModelActionEnableGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelActionEnable = null;

        // 0x6f covers every bit except navController's 0x10. Each inner mask pairs one value bit
        // with 0x20 (view model replaced) and 0x40 (full rebind).
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelLink = viewModel.getLink();
                }
                // Points observer slot 0 at the current LiveData and drops any earlier
                // registration; passing null just unregisters. LiveData is observed only after a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelLink);
                if (viewModelLink != null) {
                    viewModelLinkGetValue = viewModelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelActionEnable = viewModel.getActionEnable();
                }
                updateLiveDataRegistration(3, viewModelActionEnable);
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until actionEnable emits true.
                viewModelActionEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelActionEnable != null) ? (viewModelActionEnable.getValue()) : (null));
            }
        }
        // The view writes repeat the value masks, so each view is touched only when its own value
        // was re-read above. Otherwise a view would receive the null or false default of an unset
        // local.
        if ((dirtyFlags & 0x68L) != 0) {
            this.submitButton.setEnabled(viewModelActionEnableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the contents already match. Text
            // that just came from the watcher is therefore not set back onto the view, which would
            // move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGetValue);
        }
        // Only a full rebind installs the watchers and the click listener. They read viewModel and
        // navController when they fire, so neither setter has to reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {
            // setTextWatcher replaces the watcher this adapter installed earlier, so repeated full
            // rebinds do not stack watchers. The three nulls mean no before, on or after text
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.descriptionWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, this.linkWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.titleWatcher);
            this.imageView.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkInput, viewModelLinkGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final  void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read because imageView is the only click source. With no NavController
        // set, the click does nothing.
        androidx.navigation.NavController navController = this.navController;
        boolean navControllerJavaLangObjectNull = false;

        navControllerJavaLangObjectNull = (navController) != (null);
        if (navControllerJavaLangObjectNull) {
            navController.navigateUp();
        }
    }
    // Inverse Binding Event Handlers
    private final androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of titleInput and copies its text as a String into viewModel.title.
        // If the view model or the title LiveData is null, the edit is dropped and the view keeps
        // its text.
        @Override
        public void onChange(){
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // text of titleInput
            java.lang.String viewModelSetTitleTitleInputGetText = null;
            com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = ContributeBinding.this.viewModel;
            boolean viewModelTitleJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelSetTitleTitleInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.getTitle();
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    // The new value comes back through onChangeViewModelTitle as bit 0x2. The
                    // rebind it causes finds equal text and leaves titleInput alone.
                    viewModelTitle.setValue(((java.lang.String) viewModelSetTitleTitleInputGetText));
                }
            }
        }
    };
    /**
     * Same as titleWatcher, but for descriptionInput and viewModel.description; the value returns
     * as bit 0x4.
     */
    private final androidx.databinding.InverseBindingListener descriptionWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            boolean viewModelDescriptionJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = ContributeBinding.this.viewModel;
            // text of descriptionInput
            java.lang.String viewModelSetDescriptionDescriptionInputGetText = null;

            viewModelSetDescriptionDescriptionInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDescription = viewModel.getDescription();
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription.setValue(((java.lang.String) viewModelSetDescriptionDescriptionInputGetText));
                }
            }
        }
    };
    /**
     * Same as titleWatcher, but for linkInput and viewModel.link; the value returns as bit 0x1.
     */
    private final androidx.databinding.InverseBindingListener linkWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange(){
            // text of linkInput
            java.lang.String viewModelSetLinkLinkInputGetText = null;
            boolean viewModelJavaLangObjectNull = false;
            com.veltadex.mobile.ui.account.contribute.ContributeViewModel viewModel = ContributeBinding.this.viewModel;
            // viewModel.link
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLink = null;
            boolean viewModelLinkJavaLangObjectNull = false;

            viewModelSetLinkLinkInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkInput);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLink = viewModel.getLink();
                viewModelLinkJavaLangObjectNull = (viewModelLink) != (null);
                if (viewModelLinkJavaLangObjectNull) {
                    viewModelLink.setValue(((java.lang.String) viewModelSetLinkLinkInputGetText));
                }
            }
        }
    };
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
