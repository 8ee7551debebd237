/*
 * Gives typed access to the text item layout, with its indicator image and its text view, and to
 * the ways to create it. inflate either attaches to a parent or does not, and bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_article_detail_text.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltadex.mobile.R;

public abstract class ItemArticleDetailTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final TextView text;

    /**
     * The subclass passes both views in after it finds them, and the final fields keep them for
     * the binding's lifetime.
     */
    protected ItemArticleDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indicator, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.text = text;
    }

    @NonNull
    public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailTextBinding>inflateInternal(inflater, R.layout.item_article_detail_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root is not attached and gets no layout params from a
     * container.
     */
    @Deprecated
    @NonNull
    public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailTextBinding>inflateInternal(inflater, R.layout.item_article_detail_text, null, false, component);
    }
    public static ItemArticleDetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding ViewDataBinding returns for this view and layout.
     */
    @Deprecated
    public static ItemArticleDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleDetailTextBinding)bind(component, view, R.layout.item_article_detail_text);
    }
}
