package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Search result row with an icon, a clear icon, a title and a subtitle. Bound from a result item
 * and a search contract.
 */
public abstract class SearchResultBinding2 extends ViewDataBinding {

    protected app.model.SearchSourceResultViewItem viewModel;
    protected com.veltadex.mobile.ui.search.SearchContract searchItem;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    protected SearchResultBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.ImageView clearIcon
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSearchItem(@Nullable com.veltadex.mobile.ui.search.SearchContract SearchItem);
    public abstract void setViewModel(@Nullable app.model.SearchSourceResultViewItem ViewModel);
}
