package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.subscription.SubscriptionViewModel;

/**
 * Binding for the subscription screen. navController and viewModel are layout variables set
 * through the abstract setters.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {
    protected androidx.navigation.i_2 navController;
    protected SubscriptionViewModel viewModel;
    /**
     * header is the nested binding of an included layout. Its views are reached through it.
     */
    public final HeaderBinding header;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final View view;

    protected SubscriptionBinding(Object bindingComponent, View root, int localFieldCount, HeaderBinding header,
            ImageView imageView, RecyclerView recyclerView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    public abstract void setNavController(androidx.navigation.i_2 navController);

    public abstract void setViewModel(SubscriptionViewModel viewModel);
}
