/*
 * Abstract binding base that keeps one TextView plus two @Bindable variables, an Article and an
 * ArticleListener2, which subclasses set and whose getters return the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.Article;
import app.model.ArticleListener2;

/**
 * A related article's title; a tap on the row goes to the listener.
 */
public abstract class ItemWithTextBinding extends ViewDataBinding {

    public final TextView text;

    @Bindable
    protected Article item;
    @Bindable
    protected ArticleListener2 state;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and text is kept as given.
     */
    protected ItemWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * The subclass implements this setter; getItem returns only the stored field, so it is null
     * until set.
     */
    public abstract void setItem(@Nullable Article item);

    public abstract void setState(@Nullable ArticleListener2 state);

    @Nullable
    public Article getItem() {
        return item;
    }

    @Nullable
    public ArticleListener2 getState() {
        return state;
    }
}
