/*
 * Gives typed access to the tag list layout and the usual ways to create it: inflate with or
 * without a parent, or bind to a view that is already inflated. Each overload without a component
 * passes DataBindingUtil's default component to the deprecated overload that takes one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_article_detail_tag_list and cast the result to this type.
 */
package com.veltadex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;

/**
 * Binding for item_article_detail_tag_list. It exposes only the FlexboxLayout flexLayout and
 * declares no variables.
 */
public abstract class ItemArticleDetailTagListBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexLayout;

    /**
     * Keeps the FlexboxLayout handed in by the subclass, which has already found it among the
     * inflated views.
     */
    protected ItemArticleDetailTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
    }

    /**
     * When attachToRoot is true the new root is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ItemArticleDetailTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleDetailTagListBinding>inflateInternal(inflater, R.layout.item_article_detail_tag_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleDetailTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleDetailTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any flexLayout.
        return ViewDataBinding.<ItemArticleDetailTagListBinding>inflateInternal(inflater, R.layout.item_article_detail_tag_list, null, false, component);
    }
    /**
     * The view must be the root of an item_article_detail_tag_list layout for the cast to this
     * type to hold.
     */
    public static ItemArticleDetailTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleDetailTagListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleDetailTagListBinding)bind(component, view, R.layout.item_article_detail_tag_list);
    }
}
