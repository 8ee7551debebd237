package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.account.contribute.ContributeViewModel;

/**
 * Binding for the contribute screen. navController and viewModel are layout variables set through
 * the abstract setters. The widgets are exposed as final fields.
 */
public abstract class ContributeBinding extends ViewDataBinding {
    protected androidx.navigation.i_2 navController;
    protected ContributeViewModel viewModel;
    public final TextView textView;
    public final EditText editText;
    public final EditText editText2;
    public final EditText editText3;
    public final ImageView imageView;
    public final View view;
    public final TextView textView2;
    public final ConstraintLayout layout;

    /**
     * The three EditText parameters share a type, as do textView and textView2. Swapping them at
     * the call site compiles but assigns the wrong fields.
     */
    protected ContributeBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            EditText editText, EditText editText2, EditText editText3, ImageView imageView, View view,
            TextView textView2, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageView = imageView;
        this.view = view;
        this.textView2 = textView2;
        this.layout = layout;
    }

    public abstract void setNavController(androidx.navigation.i_2 navController);

    public abstract void setViewModel(ContributeViewModel viewModel);
}
