package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One related-search tag: a single text the caller fills and makes clickable.
 */
public abstract class SearchRecommendationTagBinding extends ViewDataBinding {

    public final TextView text;

    protected SearchRecommendationTagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
