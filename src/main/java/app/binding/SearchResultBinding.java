/*
 * Exposes the views of a search result row, with title, subtitle and content texts beside an icon,
 * an action icon and a divider. It holds two variables, a SearchContract view model and the
 * SearchResultViewItem shown, each with an abstract setter a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SearchResultViewItem;

import com.veltadex.mobile.ui.search.SearchContract;

public abstract class SearchResultBinding extends ViewDataBinding {
    public final TextView content;
    public final ImageView iconImage;
    public final View divider;
    public final ImageView actionIcon;
    public final TextView subtitleText;
    public final TextView title;
    /**
     * Each field has a separate setter, so one can change without touching the other.
     */
    protected SearchContract mViewModel;
    protected SearchResultViewItem mSearchItem;

    protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, ImageView iconImage, View divider, ImageView actionIcon,
        TextView subtitleText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconImage = iconImage;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.title = title;
    }

    public abstract void setViewModel(SearchContract viewModel);

    public abstract void setSearchItem(SearchResultViewItem searchItem);
}
