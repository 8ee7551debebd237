/*
 * Two-way binds a folder form to CollectionFolderEditorViewModel. executeBindings reads the view
 * model's name and description LiveData into the two text fields and its actionEnable LiveData
 * into the save button's enabled state. In the other direction, the text watchers write user edits
 * back into those LiveData. Each LiveData sits in an observable slot, so a new value sets a dirty
 * bit and schedules another pass. The nav controller and folderName are forwarded to the toolbar
 * include, and a save click calls viewModel.submit().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorViewModel;

import com.veltadex.mobile.generated.callback.OnClickListener;

/**
 * Folder editor: two two-way bound inputs, a save button gated by viewModel.actionEnable, and a
 * toolbar include. Implementing OnClickListener.Listener routes the save click to
 * _internalCallbackOnClick.
 */
public class CollectionFolderEditorBinding extends FolderEditorBinding implements OnClickListener.Listener {

    /**
     * Slot 4 is the only slot filled by an include (layout_common_toolbar); slots 0 to 3 hold the
     * root and the three plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_common_toolbar"},
                new int[] {4},
                new int[] {R.layout.layout_common_toolbar});
        // null: no extra views are mapped by id, so the five slots hold just the root, the three
        // views and the include.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Built once with source id 1 and attached to the save button on the initial pass; it forwards
     * clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits of pending changes, guarded by synchronized(this), with meanings given in the flag
     * mapping at the end. All bits start set, and the constructor's invalidateAll narrows them to
     * 0x80.
     */
    private long dirtyFlags = -1L;

    public CollectionFolderEditorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-element array: 0 is the root, 1 to 3 are the views cast below,
        // and 4 is the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionFolderEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allocates 4 observable slots. Slots 0, 2 and 3 are registered in executeBindings with
        // the description, name and actionEnable LiveData; slot 1 is dispatched as the include.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (AvatarBinding) bindings[4]
        );
        this.saveButton.setTag(null);
        this.name.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        setContainedBinding(this.errorInclude);
        setRootTag(root);
        // Must be in place before the first executeBindings pass, which attaches it to the save
        // button.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the bits to just 0x80. Every mask in executeBindings includes 0x80, so the next pass
     * re-reads all three LiveData, re-attaches the listener and both watchers, and sends both
     * variables to the include again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        this.errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 0, which executeBindings registers with viewModel.description. Setting
     * 0x1 makes the next pass re-read the description under mask 0xc1. Only field id 0, a
     * whole-value change, counts.
     */
    private boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 2, which is registered with viewModel.name. Bit 0x4 makes the next pass
     * re-read the name under mask 0xc4.
     */
    private boolean onChangeDescription(MutableLiveData<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 3, actionEnable. Bit 0x8 makes the next pass re-read the value and
     * re-apply the save button's enabled state under mask 0xc8.
     */
    private boolean onChangeActionEnable(LiveData<Boolean> ActionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through slot 1, the include. Bit 0x2 marks this binding as pending; the include
     * applies its own changes through executeBindingsOn.
     */
    private boolean onChangeToolbar(AvatarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * The LiveData registered in executeBindings is observed only once an owner is set, so callers
     * need this call for the fields to follow view-model updates. The include receives the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends variable ids 43, 63 and 70 to the three setters; each cast assumes the caller passes
     * the matching type. An unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (63 == variableId) {
            setFolderName((String) variable);
        }
        else if (70 == variableId) {
            setViewModel((CollectionFolderEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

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
     * Bit 0x20 is only in mask 0xa0, so a new folder name affects nothing but the include's name.
     */
    @Override
    public void setFolderName(String FolderName) {
        this.folderName = FolderName;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is part of masks 0xc1, 0xc4 and 0xc8. A new view model therefore re-reads all three
     * LiveData and moves each slot's registration to the new instances. With a null view model,
     * all three slots register null, both fields are set to null text, and save is disabled.
     */
    @Override
    public void setViewModel(CollectionFolderEditorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * The unchecked casts rely on each slot having been registered with exactly that type.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((AvatarBinding) object, fieldId);
            case 2 :
                return onChangeDescription((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeActionEnable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reads and clears the bits under the lock. For each mask that matches, it fetches the
     * LiveData from the current view model, re-registers the slot so the previous observer is
     * replaced, and reads the value. The views are updated afterwards in separate blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.navigation.NavController navController = this.navController;
        String folderName = this.folderName;
        CollectionFolderEditorViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelDescription = null;
        String viewModelDescriptionValue = null;
        MutableLiveData<String> viewModelName = null;
        String viewModelNameValue = null;
        LiveData<Boolean> viewModelActionEnable = null;
        // Stays false when the view model or its LiveData is missing, which keeps save disabled.
        boolean actionEnabled = false;

        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                // Registers even a null LiveData, which clears any observer left over from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelActionEnable = viewModel.getActionEnable();
                }
                updateLiveDataRegistration(3, viewModelActionEnable);
                // safeUnbox turns a null Boolean into false, so an unset actionEnable disables the
                // button.
                actionEnabled = safeUnbox(viewModelActionEnable != null ? viewModelActionEnable.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                this.saveButton.setEnabled(actionEnabled);
        }
        // Listeners and watchers are attached only on the initial pass. They read this.viewModel
        // each time they fire, so a later view model change needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {
                this.saveButton.setOnClickListener(clickListener);
            // Only the after-text-changed hook is set. The InverseBindingListener then fires once
            // per edit and writes the field's text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionWatcher);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches. A
        // user edit that is written to LiveData and read back therefore does not reset the text.
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.description, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.name, viewModelNameValue);
        }
        // 0x90 is the initial bit plus the nav controller bit 0x10.
        if ((dirtyFlags & 0x90L) != 0) {
                this.errorInclude.setNavController(navController);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.errorInclude.setName(folderName);
        }
        // Runs the include's pending bindings after its variables were set above, within this same
        // pass.
        executeBindingsOn(errorInclude);
    }

    /**
     * Only one click source, id 1, exists, so sourceId is not checked. A click while the view
     * model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CollectionFolderEditorViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    // writes text edited in name back to viewModel.name
    private InverseBindingListener nameWatcher = new InverseBindingListener() {

        // Reads the field's current text and sets it on viewModel.getName(); it does nothing when
        // the view model or that LiveData is null. The new value notifies slot 2, which schedules
        // a pass that reads the same text back.
        @Override
        public void onChange() {
            String nameInputText = TextViewBindingAdapter.getTextString(name);
            CollectionFolderEditorViewModel viewModel = CollectionFolderEditorBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelDescriptionJavaLangObjectNull = false;
            MutableLiveData<String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDescription = viewModel.getName();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription.setValue(nameInputText);
                }
            }
        }
    };

    // writes text edited in description back to viewModel.description
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {

        // Works like nameWatcher but writes to viewModel.getDescription(), whose change comes back
        // through slot 0.
        @Override
        public void onChange() {
            String descriptionInputText = TextViewBindingAdapter.getTextString(description);
            CollectionFolderEditorViewModel viewModel = CollectionFolderEditorBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNameJavaLangObjectNull = false;
            MutableLiveData<String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getDescription();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(descriptionInputText);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.actionEnable
        flag 4 (0x10L): navController
        flag 5 (0x20L): folderName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
