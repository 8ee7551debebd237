/*
 * Holds an icon and two text views for a search result row. It declares two variables, a
 * SearchTagResultViewItem model and a SearchContract, each with an abstract setter for subclasses
 * to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SearchTagResultViewItem;

import com.veltadex.mobile.ui.search.SearchContract;

public abstract class SearchResultBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected SearchTagResultViewItem mSearchModel;

    protected SearchContract mSearchItem;

    /**
     * titleText and subtitleText are both TextViews, so their order must match the subclass call.
     */
    protected SearchResultBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSearchModel(@Nullable SearchTagResultViewItem searchModel);

    public abstract void setSearchItem(@Nullable SearchContract searchItem);
}
