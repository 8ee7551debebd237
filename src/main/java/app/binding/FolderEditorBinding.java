package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorViewModel;

/**
 * Base for the folder editor layout. It holds the bindable folder name, view model and nav
 * controller for subclasses, plus view references that are set only in the constructor.
 */
public abstract class FolderEditorBinding extends ViewDataBinding {
    @Bindable
    protected String folderName;
    @Bindable
    protected CollectionFolderEditorViewModel viewModel;
    @Bindable
    protected androidx.navigation.NavController navController;

    public final TextView saveButton;
    public final EditText nameInput;
    public final EditText descriptionInput;
    public final CommonToolbarBinding errorInclude;

    protected FolderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView saveButton, EditText nameInput, EditText descriptionInput, CommonToolbarBinding errorInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.errorInclude = errorInclude;
    }

    /**
     * Implementations must accept null for each of these setters, as the annotations declare.
     */
    public abstract void setFolderName(@Nullable String folderName);
    public abstract void setViewModel(@Nullable CollectionFolderEditorViewModel viewModel);
    public abstract void setNavController(@Nullable androidx.navigation.NavController navController);

}
