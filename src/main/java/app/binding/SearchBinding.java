/*
 * Holds the views of a search screen: a header with back and clear buttons, a text input, a result
 * list and an empty state given as a nested LoadingBinding. It has two variables, a navigation
 * controller and the search view model. Subclasses implement both setters; neither variable has a
 * getter here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltadex.mobile.ui.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    public final TextView buttonClear;
    public final ImageView buttonGoBack;
    /**
     * emptyState is the binding of an included layout, so its inner views are reached through it
     * rather than directly.
     */
    public final LoadingBinding emptyState;
    public final LinearLayout imageContainer;
    public final ImageView iconEmptyState;
    public final TextView label;
    public final RecyclerView recyclerView;
    public final ConstraintLayout searchHeader;
    public final View separator;
    /**
     * separator2 is a Barrier, so it draws nothing and only positions the views constrained to it.
     */
    public final Barrier separator2;
    public final EditText textInputSearch;
    public final ImageView textSymbolSearch;
    public final View topSeparator;
    /**
     * Both variable slots are null until their setters run.
     */
    protected androidx.navigation.i_2 mNavController;
    protected SearchViewModel mViewModel;

    /**
     * Parameters follow the field order. buttonClear is a TextView while buttonGoBack is an
     * ImageView, so the two are not interchangeable.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView buttonClear, ImageView buttonGoBack, LoadingBinding emptyState
          , LinearLayout imageContainer, ImageView iconEmptyState, TextView label
          , RecyclerView recyclerView, ConstraintLayout searchHeader, View separator
          , Barrier separator2, EditText textInputSearch, ImageView textSymbolSearch
          , View topSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClear = buttonClear;
        this.buttonGoBack = buttonGoBack;
        this.emptyState = emptyState;
        this.imageContainer = imageContainer;
        this.iconEmptyState = iconEmptyState;
        this.label = label;
        this.recyclerView = recyclerView;
        this.searchHeader = searchHeader;
        this.separator = separator;
        this.separator2 = separator2;
        this.textInputSearch = textInputSearch;
        this.textSymbolSearch = textSymbolSearch;
        this.topSeparator = topSeparator;
    }

    public abstract void setNavController(androidx.navigation.i_2 navController);

    public abstract void setViewModel(SearchViewModel viewModel);


}
