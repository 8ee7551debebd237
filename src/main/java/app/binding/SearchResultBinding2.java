/*
 * Holds the icon, clear icon and two title text views of a search result row, plus two variables:
 * the result item and a search contract used as the view model. Subclasses implement both setters,
 * and the getters return what those setters stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultBinding2 extends ViewDataBinding {

    protected app.model.SearchSourceResultViewItem searchItem;
    /**
     * Typed as the search contract rather than a concrete view model, so any implementation of
     * that type can be bound.
     */
    protected com.veltadex.mobile.ui.search.SearchContract viewModel;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView title;

    protected SearchResultBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.ImageView clearIcon
            , android.widget.TextView titleText
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.veltadex.mobile.ui.search.SearchContract ViewModel);
    public abstract void setSearchItem(@Nullable app.model.SearchSourceResultViewItem SearchItem);

    public app.model.SearchSourceResultViewItem getSearchItem() {
        return searchItem;
    }

    public com.veltadex.mobile.ui.search.SearchContract getViewModel() {
        return viewModel;
    }
}
