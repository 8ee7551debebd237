/*
 * Declares the binding base for a folder editor layout. It holds final references to a save
 * button, two text inputs and an included sub-binding, plus three bindable variables: a folder
 * name, a view model and a navigation controller. Subclasses implement the three setters, and each
 * getter returns its protected field, which is null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorViewModel;

public abstract class FolderEditorBinding extends ViewDataBinding {
    @Bindable
    protected String folderName;
    @Bindable
    protected CollectionFolderEditorViewModel viewModel;
    @Bindable
    protected androidx.navigation.NavController navController;

    public final TextView saveButton;
    public final EditText name;
    public final EditText description;
    public final AvatarBinding errorInclude;

    /**
     * Each view reference is assigned once here and never reassigned, so holders may keep them.
     */
    protected FolderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView saveButton, EditText name, EditText description, AvatarBinding errorInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.name = name;
        this.description = description;
        this.errorInclude = errorInclude;
    }

    public abstract void setFolderName(@Nullable String folderName);
    public abstract void setViewModel(@Nullable CollectionFolderEditorViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

    public String getFolderName() {
        return folderName;
    }

    public CollectionFolderEditorViewModel getViewModel() {
        return viewModel;
    }

    public androidx.navigation.NavController getNavController() {
        return navController;
    }
}
