/*
 * Holds one search result's icon and binds a SearchContract item through an abstract setter.
 * getItem returns the stored mItem, which is null until a subclass sets it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.ui.search.SearchContract;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final ImageView icon;
    protected SearchContract mItem;

    protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setItem(SearchContract item);

    public SearchContract getItem() {
        return mItem;
    }
}
